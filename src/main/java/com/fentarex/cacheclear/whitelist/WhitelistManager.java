/*
 * Process-wide singleton that keeps WhitelistListener objects and passes whitelist changes to
 * them, newest listener first. getInstance creates the instance lazily under a static lock, and
 * the listener list is created on the first addListener.
 */
package com.fentarex.cacheclear.whitelist;

import com.fentarex.cacheclear.clean.JunkGroupItem;

import java.util.ArrayList;
import java.util.HashMap;

public class WhitelistManager {

    private static WhitelistManager instance = null;
    /**
     * The zero-length array serves only as the lock object for getInstance.
     */
    private static final byte[] lock = new byte[0];


    private HashMap<String, JunkGroupItem> cleaners = new HashMap<String, JunkGroupItem>();

    private ArrayList<WhitelistListener> listeners;

    private WhitelistManager() {
    }

    public static WhitelistManager getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new WhitelistManager();
            }
        }
        return instance;
    }

    public void addListener(WhitelistListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<WhitelistListener>();
        }
        listeners.add(listener);
    }

    public void notifyListeners(ArrayList<WhitelistItem> items) {
        if (listeners == null || listeners.size() <= 0)
            return;

        // 倒序
        for (int i = listeners.size() - 1; i >= 0; i--) {
            WhitelistListener listener = listeners.get(i);
            listener.onWhitelistChanged(items);
        }
    }

    public void removeListener(WhitelistListener listener) {
        // Removing an unknown listener, or removing before any add, does nothing.
        if (listeners != null && listeners.size() > 0)
            listeners.remove(listener);
    }
}
