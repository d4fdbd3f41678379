package com.fentarex.cacheclear.boost;

/**
 * Starts the activity's cleaner under OneKeyActivity2.LOCK, so it cannot overlap other code that
 * holds that lock.
 */
class OneKeyBoostThread extends Thread
{
  final OneKeyActivity2 activity;
  
  OneKeyBoostThread(OneKeyActivity2 paramOneKeyActivity2)
  {
    this.activity = paramOneKeyActivity2;
  }
  
  public void run()
  {
    synchronized (OneKeyActivity2.LOCK)
    {
      if (activity.cleaner != null)
      {
        // Clears any earlier cancel before restarting. A null cleaner is skipped.
        activity.cleaner.setCancelled(false);
        activity.cleaner.setListener(activity);
        activity.cleaner.start();
        // Kills the packages the scan collected, as AutoBoostScanTask does after its scan.
        activity.cleaner.deleteFiles();

      }
      return;
    }
  }
}
