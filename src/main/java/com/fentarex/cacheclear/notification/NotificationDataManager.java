/*
 * Holds the in-memory list of captured notifications, newest first, and keeps it, the notification
 * database and the ongoing summary notification in step. On creation it loads stored
 * notifications, sorts them with PostTimeComparator and derives up to four package names whose
 * icons the summary shows. Adding, removing and clearing change the list under a static lock,
 * queue the matching database work and call registered listeners. The list and package names are
 * static, so every caller shares them.
 */
package com.fentarex.cacheclear.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

public class NotificationDataManager {
    /**
     * Zero-length array used only as a monitor for singleton creation and list changes.
     */
    private static final byte lock[] = new byte[0];

    private static NotificationDataManager instance;

    /**
     * Up to four distinct packages in list order, rebuilt by updatePackageNames and passed to
     * NotificationHelper for the summary icons.
     */
    public static ArrayList<String> packageNames;
    private static ArrayList<NotificationBean> notifications;

    private ArrayList<NotificationListener> listeners;

    private Context context;

    Comparator<NotificationBean> comparator = new PostTimeComparator(this);

    private NotificationDataManager(Context ctx) {
        context = ctx.getApplicationContext();
        // Replaces the static list with what the database returns, then sorts it before package
        // names are derived.
        notifications = NotificationDatabase.getInstance(context).getNotifications();
        Collections.sort(notifications, comparator);

        updatePackageNames();
    }

    /**
     * Creates the single instance under the same lock that guards the list; later calls ignore
     * their context.
     */
    public static NotificationDataManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new NotificationDataManager(context);
            }
        }

        return instance;
    }

    /**
     * On a rebuild the old names are cleared and the icon cache recycled, so the summary reloads
     * icons for the new set. Example: packages in list order A, B, A, C, D, E give [A, B, C, D].
     */
    private void updatePackageNames() {
        if (packageNames == null) {
            packageNames = new ArrayList<>();
        } else {
            packageNames.clear();
            recycleBitmaps();
        }

        for (NotificationBean bean : notifications) {
            String pkg = bean.getPkg();
            if (!packageNames.contains(pkg)) {
                if (packageNames.size() < 4) {
                    packageNames.add(pkg);
                }
            }
        }
    }

    private void notifyAdded(NotificationBean bean) {
        if (listeners != null && listeners.size() > 0) {
            // Iterates from the end so a listener that removes itself during its callback does not
            // shift the listeners still to be called.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onAdded(bean);
            }
        }
    }

    private void notifyRemoved(NotificationBean bean) {
        if (listeners != null && listeners.size() > 0) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onRemoved(bean);
            }
        }
    }

    public void clearAll() {
        NotificationDatabase.getInstance(context).requestClear();

        NotificationHelper.cancelNotification(context, 1000);
        // The in-memory list is emptied along with the database, the notification and the
        // icons.
        synchronized (lock) {
            if (notifications != null) {
                notifications.clear();
            }
        }
        packageNames.clear();

        recycleBitmaps();
    }

    public void addNotification(NotificationBean notificationBean) {
        String remove = "";

        synchronized (lock) {
            if (notifications == null) {
                notifications = new ArrayList<>();
            }

            // New entries go to index 0, which keeps the newest first without re-sorting.
            notifications.add(0, notificationBean);

            // Drop the oldest entry once more than 100 are kept
            if (notifications.size() > 100) {
                // Example: with 100 entries a new one makes 101, so the last entry is removed and
                // its key kept for a database removal.
                NotificationBean bean = notifications.get(notifications.size() - 1);
                remove = bean.getKey();
                notifications.remove(bean);
            }
        }

        // Database work is queued only after the lock is released, and the dropped entry is
        // removed only when a key was recorded above.
        NotificationDatabase.getInstance(context).queueSave(notificationBean);

        if (!TextUtils.isEmpty(remove)) {
            NotificationDatabase.getInstance(context).queueRemoveByKey(remove);
        }

        notifyRemoved(notificationBean);
        updatePackageNames();

        // Refreshes the ongoing summary with the current package names and total count.
        NotificationHelper.showNotification(context, packageNames, notifications.size());
    }

    public void addListener(NotificationListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        listeners.add(listener);
    }

    public void removeNotificationByKey(String key) {
        NotificationDatabase.getInstance(context).queueRemoveByKey(key);

        synchronized (lock) {
            // Backward loop removes every entry with the key, including duplicates, without
            // skipping any after a removal. Package names are not rebuilt here, unlike
            // removeNotification.
            for (int i = notifications.size() - 1; i >= 0; i--) {
                if (notifications.get(i).getKey().equals(key)) {
                    notifications.remove(i);
                }
            }
        }

        notifyAdded(null);
    }

    /**
     * Recycles every still-live bitmap in NotificationHelper's shared icon cache, then empties the
     * map; cleared soft references and already recycled bitmaps are skipped.
     */
    public void recycleBitmaps() {
        if (NotificationHelper.bitmapCache != null) {
            for (Map.Entry<String, SoftReference<Bitmap>> entry : NotificationHelper.bitmapCache.entrySet()) {
                Bitmap bitmap = entry.getValue().get();
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }

            NotificationHelper.bitmapCache.clear();
        }
    }

    /**
     * Only queues the database removal; the in-memory list is left unchanged.
     */
    public void removeFromDatabase(NotificationBean notificationBean) {
        NotificationDatabase.getInstance(context).queueRemoveByKey(notificationBean.getKey());
    }

    public void removeListener(NotificationListener listener) {
        if (listeners != null && listeners.size() > 0) {
            listeners.remove(listener);
        }
    }

    /**
     * Linear scan of the list by key, done under the lock.
     */
    public boolean hasNotification(String key) {
        synchronized (lock) {
            for (NotificationBean bean : notifications) {
                if (bean.getKey().equals(key)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Returns the shared list itself, not a copy, so later adds and removals show through it.
     */
    public ArrayList<NotificationBean> getNotifications() {
        synchronized (lock) {
            return notifications;
        }
    }

    public void removeNotification(NotificationBean notificationBean) {
        synchronized (lock) {
            if (notifications != null) {
                notifications.remove(notificationBean);
            }
        }

        notifyAdded(null);
        updatePackageNames();
    }
}
