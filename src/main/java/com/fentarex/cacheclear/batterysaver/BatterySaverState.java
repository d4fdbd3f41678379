/*
 * Process-wide singleton holding the last list of running apps, an in-memory launch counter, and a
 * refresh timer kept through CoolingTimer under UPDATE_TASK_KEY. A refresh is due once 60 s have
 * passed while the cached list has entries, or 300 s while it is empty, and resetUpdateTimer
 * restarts that window. The first getInstance call fixes the context for the rest of the process.
 */
package com.fentarex.cacheclear.batterysaver;

import android.content.Context;

import com.fentarex.cacheclear.boost.RunningAppInfo;

import java.util.ArrayList;
import java.util.List;

import util.CoolingTimer;

public class BatterySaverState {
  private static final String KEY_PREFIX = "a";
  private static final String UPDATE_TASK_KEY = KEY_PREFIX + "BatterySaverUpdateTask";
  // An instance of this class
  private static BatterySaverState instance;


  private final Context appContext;
  // Memory cache
  private List<RunningAppInfo> apps = new ArrayList<RunningAppInfo>();

  private int launchCount = 0;

  /**
   * Constructs a new BatterySaverState using the specified context
   */
  private BatterySaverState(Context pluginContext) {
    appContext = pluginContext;
  }

  public static BatterySaverState getInstance(Context context) {
    // The context passed on later calls is ignored once the instance exists.
    if (instance == null) {
      instance = new BatterySaverState(context);
    }
    return instance;
  }


  public List<RunningAppInfo> getApps() {
    return apps;
  }

  public void setLaunchCount(int count) {
    launchCount = count;
  }

  /**
   * Keeps the caller's list object itself, so later edits to that list change the cached apps.
   */
  public void setApps(List<RunningAppInfo> list) {
    apps = list;
  }

  /**
   * Returns whether no update is due for this state
   */
  public boolean isUpToDate() {
    return !isUpdateDue();
  }

  /**
   * Returns whether the an update is due for this state
   */
  public boolean isUpdateDue() {
    return isShortRefreshDue() || isLongRefreshDue();
  }

  public boolean isShortRefreshDue() {
    // With a null list both this check and isLongRefreshDue return false, so isUpdateDue is false
    // as well.
    return (getApps() != null && getApps().size() > 0) &&
            CoolingTimer.isTimeExpired(getContext(), UPDATE_TASK_KEY, 60000L);
  }

  public boolean isLongRefreshDue() {
    return (getApps() != null && getApps().size() == 0) &&
            CoolingTimer.isTimeExpired(getContext(), UPDATE_TASK_KEY, 300000L);
  }

  public void resetUpdateTimer() {
    // Both refresh checks read this one key, so a single reset restarts the 60 s and the 300 s
    // windows.
    CoolingTimer.saveCurrentTime(getContext(), UPDATE_TASK_KEY);
  }

  public int getLaunchCount() {
    return launchCount;
  }

  public void incrementLaunchCount() {
    setLaunchCount(getLaunchCount() + 1);
  }

  public Context getContext() {
    return appContext;
  }
}
