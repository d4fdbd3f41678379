/*
 * Declares two no-argument callbacks, onDismissed and onTimeout, for implementers.
 */
package com.fentarex.cacheclear.boost;

public abstract interface BoostStateListener
{
  public  void onDismissed();
  
  public void onTimeout();
}
