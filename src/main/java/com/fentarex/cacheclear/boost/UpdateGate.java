package com.fentarex.cacheclear.boost;

import android.content.Context;

import util.CoolingTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton that decides, through a named cooling timer, whether the running-app list may be
 * refreshed.
 */
public class UpdateGate
{

    private static final String TAG = "k";
    private static final String UPDATE_TAG = TAG + BoostFragment.TAG + "UpdateTask";
    private final Context context;
    private List<RunningAppInfo> items = new ArrayList<>();
    private int count = 0;
    private static UpdateGate instance;

    private UpdateGate(Context context) {
        this.context = context;
    }

    /**
     * Not synchronized. The context given on the first call is kept as given.
     */
    public static UpdateGate getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateGate(context);
        }
        return instance;
    }

    public List<RunningAppInfo> getItems() {
        return this.items;
    }

    public void setItems(List<RunningAppInfo> items) {
        this.items = items;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Context getContext() {
        return this.context;
    }

    public boolean shouldUpdate() {
        return !isBlocked();
    }

    /**
     * A non-empty list uses a 30 second window and an empty list a 60 second one. A null list
     * never blocks.
     */
    public boolean isBlocked() {
        return hasRecentItemsUpdate() || hasRecentEmptyUpdate();
    }

    public boolean hasRecentItemsUpdate() {
        return (getItems() != null) && (getItems().size() > 0) && (CoolingTimer.isTimeExpired(getContext(), UPDATE_TAG, 30000L));
    }

    public boolean hasRecentEmptyUpdate() {
        return (getItems() != null) && (getItems().size() == 0) && (CoolingTimer.isTimeExpired(getContext(), UPDATE_TAG, 60000L));
    }

    public void markUpdated() {
        CoolingTimer.saveCurrentTime(getContext(), UPDATE_TAG);
    }

    public void clearUpdateMark() {
        // Stores -1 as the timer time for this tag.
        CoolingTimer.saveTime(getContext(), UPDATE_TAG, -1L);

    }

    public int getCount() {
        return this.count;
    }

    public void incrementCount() {
        setCount(getCount() + 1);
    }

    /**
     * The list a one-key boost may reuse: the same list the memory boost screen keeps here.
     */
    public List<RunningAppInfo> getCachedItems() {
        return getItems();
    }

    public void setCachedItems(List<RunningAppInfo> items) {
        setItems(items);
    }

    /**
     * True while a non-empty list is inside its 30 second window, so a one-key boost shows the
     * earlier result instead of scanning again.
     */
    public boolean hasCachedItems() {
        return (getItems() != null) && (getItems().size() > 0) && shouldUpdate();
    }

    /**
     * Called when the one-key screen resumes; counts as a visit like BoostFragment's resume, so a
     * later memory boost screen may reuse the list instead of forcing its first-visit scan.
     */
    public void refresh() {
        incrementCount();
    }

}
