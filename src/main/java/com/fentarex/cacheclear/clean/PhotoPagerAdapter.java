/*
 * Pager adapter that shows one zoomable photo per page from its own copy of the photo list. Each
 * page is inflated on demand, loaded from its file path through ImageLoader, and registered with
 * the PhotoDetailViewPager by position; destroyItem uses that registry to find and remove the
 * page.
 */
package com.fentarex.cacheclear.clean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import base.android.view.ImageViewTouch;
import base.android.view.ImageViewTouchBase;
import base.android.view.PhotoDetailViewPager;
import base.util.ui.loader.source.ImageLoader;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

import java.util.ArrayList;

public class PhotoPagerAdapter extends PagerAdapter {

	private LayoutInflater inflater;
	/**
	 * Filled once in the constructor; later changes to the caller's list do not reach the pager.
	 */
	private ArrayList<PhotoItem> items = new ArrayList<PhotoItem>();
	private PhotoDetailViewPager viewPager;
	PhotoDetailActivity activity;

	public PhotoPagerAdapter(PhotoDetailActivity activity, ArrayList<PhotoItem> photos, PhotoDetailViewPager viewPager) {
		items.addAll(photos);
		this.viewPager = viewPager;
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}//end constructor

	@Override
	public int getItemPosition(Object object) {
		// Every page is reported as gone, so notifyDataSetChanged rebuilds all pages, for example
		// after a photo is removed.
		return POSITION_NONE;
	}//end method

	/**
	 * Out-of-range positions, such as -1 or size, return null instead of throwing.
	 */
	public PhotoItem getItemAt(int position) {
		if (items != null && position >= 0 && position < items.size()) {
			return items.get(position);
		}//end if
		return null;
	}//end method

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Positions at or past the end return null instead of a page.
		if (items != null && position < items.size()) {
			final PhotoItem item = items.get(position);
			final View convertView = inflater.inflate(R.layout.photo_record, container, false);
			final ImageView renderView = convertView.findViewById(R.id.imageview_photo2);
			// Only the touch view shows the photo; the second image view stays hidden.
			renderView.setVisibility(View.GONE);
			final ImageViewTouch photoView = convertView.findViewById(R.id.imageview_photo);
			// Photos are scaled to fit the screen; a single tap toggles the activity's bars.
			photoView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
			photoView.setSingleTapListener(new PhotoSingleTapListener(this));
			photoView.setDoubleTapListener(new PhotoDoubleTapListener(this));
			photoView.setOnDrawableChangedListener(new PhotoDrawableChangedListener(this));
			ImageLoader.getInstance(activity.getApplicationContext()).display(photoView, "file://"+item.path, ThemeManager.getInstance().getDrawable(R.drawable.photo_default), null);
			// -1 for width and height is MATCH_PARENT, so the page fills the pager.
			container.addView(convertView, -1, -1);
			// Registers the page so destroyItem can find it by position.
			viewPager.setObjectForPosition(convertView, position);
			// The view itself is the page key, which is why isViewFromObject compares by identity.
			return convertView;
		}//end if
		return null;
	}//end method

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Finds the page through the pager registry rather than the object argument, then drops
		// the registry entry.
		container.removeView(viewPager.findViewForPosition(position));
		viewPager.removeObjectForPosition(position);
	}//end method

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return (view == object);
	}//end method

	@Override
	public int getCount() {
		return (items != null ? items.size() : 0);
	}//end method
	 
}//end adapter class
