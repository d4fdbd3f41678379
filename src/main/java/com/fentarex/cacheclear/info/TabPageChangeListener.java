/*
 * Posts each selected page index to the default greenrobot EventBus as an IntValue, so subscribers
 * can react to tab changes without a reference to the pager; scroll callbacks do nothing.
 */
package com.fentarex.cacheclear.info;

import androidx.viewpager.widget.ViewPager;

import com.fentarex.cacheclear.IntValue;

class TabPageChangeListener implements ViewPager.OnPageChangeListener{
	final SystemInfoTabsFragment fragment;
	TabPageChangeListener(SystemInfoTabsFragment paramInfoTabsFragment)
	{
	    this.fragment = paramInfoTabsFragment;
	}

	  @Override
	  public void onPageSelected(int position)
	  {
		  de.greenrobot.event.EventBus.getDefault().post(new IntValue(position));
	  }
	  
	  @Override
	  public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2)
	  {
	  }
	  
	  @Override
	  public void onPageScrollStateChanged(int paramInt)
	  {
	  }
}
