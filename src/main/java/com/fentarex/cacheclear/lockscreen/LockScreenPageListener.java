package com.fentarex.cacheclear.lockscreen;

import androidx.viewpager.widget.n;

class LockScreenPageListener
implements n
{
final LockScreenActivity activity;
LockScreenPageListener(LockScreenActivity paramLockScreenActivity)
{
    this.activity = paramLockScreenActivity;
}

@Override
public void a(int paramInt)
{
    // Page 0 is a blank fragment, so swiping onto it closes the lock screen.
    if (paramInt == 0)
      activity.finish();
  }

@Override
public void a(int paramInt1, float paramFloat, int paramInt2)
{
}

@Override
public void a_(int paramInt)
{
  }
}
