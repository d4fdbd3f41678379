/*
 * Routes taps from a ResultView's child widgets to an action chosen by comparing the clicked
 * view's id, one branch per id or id group. Activities are started from the view's activity, while
 * preferences, toasts and Play Store checks use the application context. Branches read or write
 * shared preferences (the notification mute flag, the rate-us flag, a swipe-tip option), and the
 * close branch writes ResultView's adHidden field. A tap on an id with no branch does nothing.
 */
package com.fentarex.cacheclear.result;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import base.util.SharedPrefs;
import base.util.UserActionPrefs;

import base.util.ChannelUtils;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.applock.AppLockGuideActivity;
import com.fentarex.cacheclear.applock.LockSplashActivity;
import com.fentarex.cacheclear.clean.DuplicatePhotoActivity;
import com.fentarex.cacheclear.clean.WhatsappActivity;
import com.fentarex.cacheclear.cooler.CpuCoolerActivity;
import com.fentarex.cacheclear.notification.AppSettingActivity;
import com.fentarex.cacheclear.notification.GuideActivity;
import com.fentarex.cacheclear.notification.NotificationListActivity;
import com.fentarex.cacheclear.notification.NotificationPrefs;

import util.AppUtils;
import util.ShortcutHelper;

/**
 * Keeps the owning ResultView to reach its activity, fields and child views; one instance can
 * serve every clickable child because it branches on the id.
 */
class ResultViewClickListener implements View.OnClickListener {
    final ResultView view;

    ResultViewClickListener(ResultView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Application context for preference, toast and Play Store calls; activity starts below go
        // through view.activity instead, so they need no new-task flag.
        Context context = view.activity.getApplicationContext();
        // Three ids share one flow: without notification-listener access the guide opens; with it,
        // the stored mute flag picks the notification list or the app settings screen.
        if (v.getId() == R.id.guide || v.getId() == R.id.mute_guide || v.getId() == R.id.adAction) {
            if (!ChannelUtils.isNotificationListenerEnabled(view.activity.getApplicationContext())) {
                intent = new Intent(view.activity, GuideActivity.class);
            } else {
                boolean isMuted = NotificationPrefs.getInstance(view.activity.getApplicationContext())
                        .getBoolean("is_muted_enable", false);
                // The muted branch starts its own screen with the extra from=1 and returns at
                // once, so the shared start after the if/else does not launch a second screen.
                if (isMuted) {
                    intent = new Intent(view.activity, NotificationListActivity.class);
                    intent.putExtra("from", 1);
                    view.activity.startActivity(intent);
                    return;
                } else {
                    intent = new Intent(view.activity, AppSettingActivity.class);
                }
            }
            view.activity.startActivity(intent);

        } else if (v.getId() == R.id.plugin_aria) {
            // Three-step fallback for the plugin: launch its main activity by explicit component
            // when the package is installed, else open its Play Store page, else open the store
            // page in a browser.
            boolean isInstalled = AppUtils.isPackageInstalled("com.rock.spritlight");
            if (isInstalled) {
                intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cn = new ComponentName("com.rock.spritlight", "com.rock.spritlight.MainActivity");
                intent.setComponent(cn);
                view.activity.startActivity(intent);
            } else if (AppUtils.isGooglePlayReady(context)) {
                AppUtils.openInPlayStore(context, "com.rock.spritlight");
            } else {
                Intent intentWeb = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.rock.spritlight"));
                // If no activity can handle the web intent, startActivity throws and a toast says
                // neither the store nor the web is available.
                try {
                    view.activity.startActivity(intentWeb);
                } catch (Exception e) {
                    Toast.makeText(context, R.string.tips_no_google_play_and_web, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (v.getId() == R.id.rateus) {
            // The rate-us flag is recorded only after the store page or web page was opened; when
            // the browser start throws, the flag stays unset and a toast is shown instead.
            if (AppUtils.isGooglePlayReady(context)) {
                AppUtils.openInPlayStore(context, "com.fentarex.cacheclear");
                UserActionPrefs.getInstance(context).setRateUsDone();
            } else {
                Intent intentWeb = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fentarex.cacheclear"));
                try {
                    view.activity.startActivity(intentWeb);
                    UserActionPrefs.getInstance(context).setRateUsDone();
                } catch (Exception e) {
                    Toast.makeText(context, R.string.tips_no_google_play_and_web, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (v.getId() == R.id.wch_layout) {
            intent = new Intent(view.activity, WhatsappActivity.class);
            view.activity.startActivity(intent);
        } else if (v.getId() == R.id.photo_layout) {
            intent = new Intent(view.activity, DuplicatePhotoActivity.class);
            view.activity.startActivity(intent);
        } else if (v.getId() == R.id.control) {
            // Stores true under the swipe-tip control key with commit, which writes synchronously
            // before the toast confirms the change.
            SharedPrefs.getPrefs(context).edit().putBoolean(context.getString(R.string.pkey_swipe_header_tip_opts_control), true).commit();
            Toast.makeText(context, R.string.tips_swipe_tip_control_turn_off, Toast.LENGTH_SHORT).show();
        } else if (v.getId() == R.id.cpu_cooler) {
            intent = new Intent(view.activity, CpuCoolerActivity.class);
            view.activity.startActivity(intent);
        } else if (v.getId() == R.id.btn_result_close) {
            // Besides hiding the ad container, sets adHidden so the ResultView keeps a record of
            // the dismissal.
            view.adHidden = true;
            view.findViewById(R.id.ad_container).setVisibility(View.GONE);
        } else if (v.getId() == R.id.shortcut) {
            // Delegates to ShortcutHelper.addOneKeyShortcut with the application context; no
            // screen is started.
            ShortcutHelper.addOneKeyShortcut(context);
        } else if (v.getId() == R.id.btn_lock_tip) {
            // Usage-stats access is checked only from Lollipop on. Without it the guide opens
            // (it opens the splash once access is granted); otherwise only the splash opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && !com.fentarex.cacheclear.helper.AppUtils.hasRecentUsageStats(context)) {
                view.activity.startActivity(new Intent(view.activity, AppLockGuideActivity.class));
            } else {
                view.activity.startActivity(new Intent(view.activity, LockSplashActivity.class));
            }
        }
    }
}
