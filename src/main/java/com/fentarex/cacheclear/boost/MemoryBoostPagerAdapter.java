/*
 * ViewPager adapter with exactly one page: getCount returns 1, and getItem builds a new
 * BoostFragment for position 0 and returns null for any other position.
 */
package com.fentarex.cacheclear.boost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import base.util.ui.fragment.ViewPagerAdapter;

class MemoryBoostPagerAdapter
  extends ViewPagerAdapter
{
  final MemoryBoostActivity activity;
  
  public MemoryBoostPagerAdapter(MemoryBoostActivity paramMemoryBoostActivity, FragmentManager paramQ, ViewPager paramViewPager)
  {
    super(paramQ, paramViewPager);
    this.activity = paramMemoryBoostActivity;
  }
  
  public int getCount()
  {
    return 1;
  }
  
  public Fragment getItem(int paramInt)
  {
    return paramInt != 0 ? null : new BoostFragment();
  }
}
