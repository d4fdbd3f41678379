/*
 * Notification listener that, when muting is switched on, moves notifications from apps on the
 * muted list out of the status bar and into NotificationDataManager. Each posted notification
 * passes these checks in order: the is_muted_enable pref, a non-empty package name, not this app's
 * own package, and membership in NotificationDatabase's muted apps. A parsed notification with a
 * title or content replaces any stored one with the same key. Every notification that parses to a
 * non-null bean is cancelled, even when its text is empty. Exceptions are caught and recorded as a
 * single analytics event.
 */
package com.fentarex.cacheclear.notification;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import base.util.analytics.AnalyticsHelper;

import java.util.ArrayList;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class NotificationMonitor extends NotificationListenerService {

    /*
     * (non-Javadoc)
     * @see android.app.Service#onBind(android.content.Intent)
     */
    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    /*
     * (non-Javadoc)
     * @see android.app.Service#onCreate()
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /*
     * (non-Javadoc)
     * @see
     * android.service.notification.NotificationListenerService#onNotificationPosted
     * (android.service.notification.StatusBarNotification)
     */
    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
        // The pref defaults to false, so nothing is intercepted until the option has been stored
        // as enabled.
        if (!NotificationPrefs.getInstance(getApplicationContext()).getBoolean(
                "is_muted_enable", false)) {
            // 没有开启消息管家功能
            return;
        }
        String packageName = statusBarNotification.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        // 本应用自己的通知不拦截
        if (packageName
                .equals("com.fentarex.cacheclear")) {
            return;
        }
        // 判断 packageName 是否在黑名单，不在黑名单直接 return
        NotificationDatabase db = NotificationDatabase
                .getInstance(getApplicationContext());
        ArrayList<String> mutedApps = db.getMutedApps();
        // A null or empty muted list ends processing before the package lookup.
        if ((mutedApps == null) || (mutedApps.size() <= 0)) {
            return;
        }
        if (!mutedApps.contains(packageName)) {
            return;
        }
        try {
            // 解析消息内容
            NotificationParser parser = new NotificationParser();
            NotificationBean bean = parser.parseNotification(
                    getApplicationContext(), statusBarNotification);
            if (bean != null) {
                // A bean whose title and content are both empty is not stored, but it still
                // reaches the cancel step below.
                if (!TextUtils.isEmpty(bean.getContent())
                        || !TextUtils.isEmpty(bean.getTitle())) {
                    // Removing by key first keeps one entry per key, so an updated notification
                    // replaces its older copy instead of adding a duplicate.
                    if (NotificationDataManager.getInstance(
                            getApplicationContext()).hasNotification(
                                    bean.getKey())) {
                        NotificationDataManager.getInstance(getApplicationContext())
                                .removeNotificationByKey(bean.getKey());
                    }
                    NotificationDataManager.getInstance(getApplicationContext())
                            .addNotification(bean);
                }
                // 从状态栏移除该通知
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    // Before Lollipop, cancelling needs the package, tag and id. From Lollipop on,
                    // the single notification key is used.
                    cancelNotification(statusBarNotification.getPackageName(),
                            statusBarNotification.getTag(),
                            statusBarNotification.getId());
                } else {
                    cancelNotification(statusBarNotification.getKey());
                }
            }
        } catch (Exception e) {
            // Any failure in parsing, storing or cancelling ends up here. The notification then
            // stays in the status bar, and it may already have been stored if the failure came
            // from the cancel call.
            AnalyticsHelper.trackEvent(getApplicationContext(),
                    "notifi_monitor_excp");
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * android.service.notification.NotificationListenerService#onNotificationRemoved
     * (android.service.notification.StatusBarNotification)
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification statusBarNotification) {

    }

    /*
     * (non-Javadoc)
     * @see android.app.Service#onUnbind(android.content.Intent)
     */
    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
