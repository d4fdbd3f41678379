/*
 * Declares a single no-argument onComplete callback for implementers.
 */
package com.fentarex.cacheclear.boost;

public abstract interface OnCompleteListener
{
  public abstract void onComplete();
}
