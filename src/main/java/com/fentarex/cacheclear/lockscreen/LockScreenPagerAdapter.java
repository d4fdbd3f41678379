/*
 * Supplies the lock screen's two pages: position 0 is a blank Fragment that serves as the
 * swipe-away target, and any other position builds a ChargeLockFragment. FragmentPagerAdapter
 * keeps created pages in the fragment manager, so getItem runs only for a page that is not already
 * there.
 */
package com.fentarex.cacheclear.lockscreen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class LockScreenPagerAdapter extends FragmentPagerAdapter
{
final LockScreenActivity activity;

public LockScreenPagerAdapter(LockScreenActivity paramLockScreenActivity, FragmentManager paramm)
{
    super(paramm);
    this.activity = paramLockScreenActivity;
}

@Override
public int getCount()
{
    return 2;
}

@Override
public Fragment getItem(int paramInt)
{
    if (paramInt == 0) {
        return new Fragment();
    }else {
        return new ChargeLockFragment();
    }
}
}
