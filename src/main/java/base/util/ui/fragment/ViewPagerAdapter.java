package base.util.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.am;
import androidx.fragment.app.q;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerAdapter extends am {

	private q mFragmentManager;
	private ViewPager mViewPager;

	public ViewPagerAdapter(q fm, ViewPager viewPager) {
		super(fm);
		this.setFragmentManager(fm);
		this.setViewPager(viewPager);
	}

	public void setFragmentManager(q fragmentManager) {
		this.mFragmentManager = fragmentManager;
	}
	
	public void setViewPager(ViewPager viewPager) {
		this.mViewPager = viewPager;
	}
	
	public q getFragmentManager() {
		return this.mFragmentManager;
	}

	public ViewPager getViewPager() {
		return this.mViewPager;
	}
	
	/**
	 * Finds an existing page by the tag format used for ViewPager pages. Returns null if the page
	 * has not been created yet.
	 */
	public Fragment getFragment(int position)
	{
		return getFragmentManager().a(makeFragmentTag(getViewPager().getId(), position));
	}
	
	/**
	 * The format must match "android:switcher:" followed by the pager view id and the position, or
	 * lookups fail.
	 */
	private static String makeFragmentTag(int viewId, int id) {
		return "android:switcher:" + viewId + ":" + id;
	}

}
