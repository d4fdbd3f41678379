/*
 * Holds the current junk scan results and decides whether a new scan should wait. The group list
 * and per-key counts are static and shared by every caller. The step counter, timestamp and
 * context belong to one lazily created instance. pruneMissingCaches drops child entries whose
 * paths no longer exist, then drops groups left empty. isCooling combines the step counter,
 * whether any group exists, and a time CoolingTimer keeps under one key, which resetTimeUp and
 * cancelCooling overwrite.
 */
package com.fentarex.cacheclear.clean;

import android.content.Context;

import com.fentarex.cacheclear.command.ProcessCleaner;

import base.util.ui.listview.GroupItem;

import lanbetra.android.log.LogUtil;

import util.CoolingTimer;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class JunkScanState {

    private static final String TAG = "d";

    private int stepCount = 0;
    private long timestamp = 0;

    private final Context context;

    private JunkScanState(Context context) {
        this.context = context;
    }

    private static JunkScanState instance;
    /**
     * The context passed on the first call is kept for good; later arguments are ignored.
     */
    public static JunkScanState getInstance(Context context) {
        if(instance==null)
            instance = new JunkScanState(context);
        return instance;
    }

    /**
     * Update-Task-Time Key
     */
    private static final String UPDATE_TASK_KEY = TAG + "FCleanUpdateTask";

    /**
     * List of Cache Group
     */
    private static List<GroupItem> groupList = new ArrayList<GroupItem>();
    /**
     * Map storing numbers of Cache of each category
     */
    private static Hashtable<String, Integer> countByKey = new Hashtable<String, Integer>();
    private static ArrayList<CacheItem> cacheItems = new ArrayList<CacheItem>();



    /**
     * Returns the live list, so changes made by callers are what pruneMissingCaches and hasCache
     * see.
     */
    protected static List<GroupItem> getCacheGroups() {
        return JunkScanState.groupList;
    }
    protected static void setCountByKey(Hashtable<String, Integer> countByKey) {
        JunkScanState.countByKey = countByKey;
    }
    protected static void setGroups(List<GroupItem> cacheGroups) {
        JunkScanState.groupList = cacheGroups;
    }
    protected static Hashtable<String, Integer> getCountByKey() {
        return JunkScanState.countByKey;
    }

    /**
     * Removes entries whose files no longer exist, and groups left empty
     */
    public static void pruneMissingCaches(){

        for(int group = groupList.size()-1;group>=0;group--){      // iterate backwards so removal keeps indices valid
            GroupItem groupItem = groupList.get(group);
            if(groupItem.getKey().equals(ProcessCleaner.TAG)) continue;  // donnot remove selection of process group
            String keyString = groupItem.getKey();
            for(int childItem=groupItem.getChildCount()-1;childItem>=0;childItem--) {      // iterate backwards so removal keeps indices valid

                // Each child's key is treated as a file path, except for the system cache marker
                // below.
                String path = groupItem.getChildItem(childItem).getKey();
                if(path.equals("key_system_cache"))
                    continue;    // system cache entry has no file, keep it
                File file = new File(path);
                if(!file.exists()){
                    groupItem.removeChild(childItem);
                    continue;
                }
            }
            // A group is dropped together with its count entry, so countByKey keeps no key for a
            // removed group.
            if(groupItem.getChildCount()==0){
                countByKey.remove(keyString);
                groupList.remove(group);
            }

        }
    }


    /**
     * Asks CoolingTimer whether the time stored under UPDATE_TASK_KEY has expired for a 300000 ms
     * (five-minute) interval.
     */
    private boolean isOneMinuteElapsed(){

        boolean isUp = CoolingTimer.isTimeExpired(getContext(), UPDATE_TASK_KEY, 300000L);
        LogUtil.debug(TAG, "FC::isTimeUp1Min = "+isUp);
        return isUp;
    }
    private boolean isFiveMinutesElapsed(){

        // Makes the same check with a 600000 ms (ten-minute) interval.
        boolean isUp = CoolingTimer.isTimeExpired(getContext(), UPDATE_TASK_KEY, 600000L);
        LogUtil.debug(TAG, "FC::isTimeUp5Min = "+isUp);
        return isUp;
    }

    public void setStepCount(int val) {
        stepCount = val;
    }
    public void setTimestamp(long t) {
        timestamp = t;
    }
    public long getTimestamp() {
        return timestamp;
    }
    public int getStepCount() {
        return stepCount;
    }
    public void incrementStepCount() {
        setStepCount(getStepCount()+1);
    }

    public Context getContext() {return context;}

    public boolean isCooling(){

        boolean isFirstTime = getStepCount()==1;
        boolean cooling1Min =  hasCache() && !isOneMinuteElapsed();
        boolean cooling5Mins =  !hasCache() && !isFiveMinutesElapsed();

        // A step count of 1 always cools. Otherwise, when groups are present the 300000 ms check
        // applies, and when there are none the 600000 ms check applies; for example, step 3 with
        // no groups returns !isFiveMinutesElapsed().
        boolean isCooling = isFirstTime || cooling1Min ||cooling5Mins ;
        LogUtil
                .debug(TAG,"IC:isCooling "+isCooling +" = "+isFirstTime+" || "+cooling1Min+" || "+cooling5Mins);
        return isCooling;
    }

    public boolean hasCache() {
        boolean hasCache = JunkScanState.getCacheGroups() != null && JunkScanState.getCacheGroups().size() > 0;
        LogUtil.debug(TAG, "FC::hasCache = "+hasCache);
        return hasCache;
    }

    public void resetTimeUp() {
        LogUtil.debug(TAG, "FC::resetTimeUp");
        // Storing the current time restarts both intervals, since both checks read this key.
        CoolingTimer.saveCurrentTime(getContext(), UPDATE_TASK_KEY);
    }

    public void cancelCooling() {
        LogUtil.debug(TAG, "FC::cancelCooling");
        // Writes -1 instead of a time, under the same key that both interval checks read.
        CoolingTimer.saveTime(getContext(), UPDATE_TASK_KEY, -1L);
    }

}
