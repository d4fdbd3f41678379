/*
 * Static helpers that post and cancel the app's ongoing summary notification under id 1000 and
 * create its notification channels. showNotification fills a custom layout with a count and up to
 * four app icons, loaded through ChannelUtils into the shared bitmapCache, and opens
 * NotificationListActivity when tapped. NotificationDataManager recycles and clears that cache
 * when its package names change.
 */
package com.fentarex.cacheclear.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.fentarex.cacheclear.R;

import base.android.app.BaseApplication;
import base.util.ChannelUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;

public class NotificationHelper {
    /**
     * Five icon slots are declared, but showNotification fills or hides only the first four.
     */
    private static int[] iconIds = new int[]{R.id.icon_a, R.id.icon_b, R.id.icon_c, R.id.icon_d, R.id.icon_e};

    /**
     * String-keyed icon cache handed to ChannelUtils.loadAppIcon; soft references let memory
     * pressure free the bitmaps.
     */
    public static HashMap<String, SoftReference<Bitmap>> bitmapCache = new HashMap<>();

    public static Context createContextForPackage(Context context, String packageName) {
        Context packageContext = null;
        try {
            // A restricted context for another installed package; null is returned when the
            // package is not found.
            packageContext = context.createPackageContext(packageName, Context.CONTEXT_RESTRICTED);

        } catch (PackageManager.NameNotFoundException e) {
            // package not installed, fall through and return null
        }
        return packageContext;
    }

    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(notificationId);
    }

    public static void showNotification(Context context, ArrayList<String> pkgs, int count) {
        // No packages, or a zero or negative count, removes the summary instead of posting an
        // empty one.
        if (pkgs == null || pkgs.size() == 0 || count <= 0) {
            cancelNotification(context, 1000);
            return;
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), "channel_1");
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.package_layout);
        String countText = "" + count;
        // Example: a count of 7 shows "7", a count of 150 shows "99+".
        if (count > 99) {
            countText = "99+";
        }

        remoteViews.setTextViewText(R.id.num, countText);
        int i = pkgs.size();

        // Slot j shows the icon of pkgs[j] when that package exists and is hidden otherwise; with
        // two packages slots 0 and 1 are visible and 2 and 3 are gone. Packages past the fourth
        // are ignored.
        for (int j = 0; j < 4; j++) {
            if (j < i) {
                remoteViews.setViewVisibility(iconIds[j], View.VISIBLE);
                remoteViews.setImageViewBitmap(iconIds[j], ChannelUtils.loadAppIcon(context.getPackageManager(), bitmapCache, context, pkgs.get(j)));
            } else {
                remoteViews.setViewVisibility(iconIds[j], View.GONE);
            }
        }

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, NotificationListActivity.class);
        intent.putExtra("from", 2);
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, 0);
        builder.setContentIntent(pi);
        builder.setContent(remoteViews);
        builder.setSmallIcon(R.mipmap.notification);
        // Ongoing and not auto-cancelled, so the user cannot swipe it away and tapping it does not
        // dismiss it; cancelNotification removes it.
        builder.setOngoing(true);
        builder.setAutoCancel(false);
        // Priority 2 is NotificationCompat.PRIORITY_MAX.
        builder.setPriority(2);

        // On Android 8.0 and later a notification must name a channel; the same id was already
        // passed to the builder constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("channel_1");
        }

        nm.notify(1000, builder.build());
    }

    public static void createChannel(String channelId, String channelName, NotificationManager notificationManager) {
        // Default importance with sound turned off and private lock-screen visibility.
        // NotificationChannel exists only from API 26, so this may only be called on those
        // versions.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setLightColor(Color.GREEN);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationChannel.setSound(null, null);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public static void createSoundChannel(String channelId, String channelName, NotificationManager notificationManager) {
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setLightColor(Color.GREEN);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
        // Builds an android.resource URI from the app's package name and the raw resource id, so
        // the channel plays the bundled sound with notification-usage, speech-type audio
        // attributes.
        notificationChannel.setSound(Uri.parse("android.resource://" + BaseApplication.getInstance().getPackageName() + "/" + R.raw.notification_sound), audioAttributes);
        notificationManager.createNotificationChannel(notificationChannel);
    }
}
