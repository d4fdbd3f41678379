/*
 * Pager adapter base that keeps the fragment manager and view pager it was built with, so it can
 * look up page fragments it has already created.
 */
package base.util.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerAdapter extends FragmentPagerAdapter {

	private FragmentManager mFragmentManager;
	private ViewPager mViewPager;

	public ViewPagerAdapter(FragmentManager fm, ViewPager viewPager) {
		super(fm);
		this.setFragmentManager(fm);
		this.setViewPager(viewPager);
	}

	public void setFragmentManager(FragmentManager fragmentManager) {
		this.mFragmentManager = fragmentManager;
	}
	
	public void setViewPager(ViewPager viewPager) {
		this.mViewPager = viewPager;
	}
	
	public FragmentManager getFragmentManager() {
		return this.mFragmentManager;
	}

	public ViewPager getViewPager() {
		return this.mViewPager;
	}
	
	/**
	 * Rebuilds the tag that FragmentPagerAdapter gives its fragments, using the position as the
	 * item id. For example, pager id 5 and position 2 give android:switcher:5:2. Returns null if
	 * that page has not been added yet.
	 */
	public Fragment getFragment(int position)
	{
		return getFragmentManager().findFragmentByTag(makeFragmentTag(getViewPager().getId(), position));
	}
	
	private static String makeFragmentTag(int viewId, int id) {
		return "android:switcher:" + viewId + ":" + id;
	}

}
