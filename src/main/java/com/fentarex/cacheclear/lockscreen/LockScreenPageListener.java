/*
 * Finishes the lock screen activity when page 0, the empty fragment, is selected, so swiping back
 * to it dismisses the screen; other pages and scroll events do nothing.
 */
package com.fentarex.cacheclear.lockscreen;

import androidx.viewpager.widget.ViewPager;

class LockScreenPageListener
implements ViewPager.OnPageChangeListener
{
final LockScreenActivity activity;
LockScreenPageListener(LockScreenActivity paramLockScreenActivity)
{
    this.activity = paramLockScreenActivity;
}

@Override
public void onPageSelected(int paramInt)
{
    if (paramInt == 0)
      activity.finish();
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
