/*
 * Declares two no-argument callbacks, onPrepared and onFinished, with no implementation here.
 */
package com.fentarex.cacheclear.boost;

public interface AssistCallback
{
  public  void onPrepared();
  
  public void onFinished();
}
