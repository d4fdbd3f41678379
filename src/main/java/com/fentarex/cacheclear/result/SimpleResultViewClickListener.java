/*
 * Dispatches taps inside a SimpleResultView to an action chosen by the clicked view's id. Screen
 * launches use view.activity, while the browser fallbacks start from the application context and
 * so add FLAG_ACTIVITY_NEW_TASK. Preferences touched are the notification mute flag, the rate-us
 * flag and a swipe-tip option. Closing the ad only changes the container's visibility, and any id
 * without a branch is ignored.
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
 * One listener shared by many children; it keeps the owning SimpleResultView to reach its activity
 * and child views.
 */
class SimpleResultViewClickListener implements View.OnClickListener {
    final SimpleResultView view;

    SimpleResultViewClickListener(SimpleResultView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Application context for preferences, toasts and Play Store helpers, and for the browser
        // starts below.
        Context context = view.activity.getApplicationContext();
        // Either what-if id runs the notification flow: no listener access leads to the guide,
        // otherwise the stored mute flag chooses between the notification list and app settings.
        if (v.getId() == R.id.result_whatif || v.getId() == R.id.whatif_aria) {
            if (!ChannelUtils.isNotificationListenerEnabled(view.activity.getApplicationContext())) {
                intent = new Intent(view.activity, GuideActivity.class);
            } else {
                boolean isMuted = NotificationPrefs.getInstance(view.activity.getApplicationContext()).getBoolean("is_muted_enable", false);
                // Started here with from=1 and returned from at once, so the common start at the
                // end of the branch is skipped.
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

        }else if (v.getId() == R.id.plugin_aria) {
            // Installed plugin: launch its main activity by explicit component; otherwise the Play
            // Store page, or a browser page when the store is not ready.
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
                // Needed because the start below goes through the application context, which is
                // not an activity; without the flag the platform throws instead of opening the
                // page.
                intentWeb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A failed start, for example with no browser installed, is caught and reported
                // with a toast.
                try {
                    context.startActivity(intentWeb);
                } catch (Exception e) {
                    Toast.makeText(context, R.string.tips_no_google_play_and_web, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (v.getId() == R.id.rate_aria) {
            // setRateUsDone runs only on paths that opened a page; a thrown browser start leaves
            // it unset.
            if (AppUtils.isGooglePlayReady(context)) {
                AppUtils.openInPlayStore(context, "com.fentarex.cacheclear");
                UserActionPrefs.getInstance(context).setRateUsDone();
            } else {
                Intent intentWeb = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fentarex.cacheclear"));
                intentWeb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intentWeb);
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
            // commit writes the flag synchronously before the toast appears.
            SharedPrefs.getPrefs(context).edit().putBoolean(context.getString(R.string.pkey_swipe_header_tip_opts_control), true).commit();
            Toast.makeText(context, R.string.tips_swipe_tip_control_turn_off, Toast.LENGTH_SHORT).show();
        } else if (v.getId() == R.id.cooler_layout) {
            intent = new Intent(view.activity, CpuCoolerActivity.class);
            view.activity.startActivity(intent);
        } else if (v.getId() == R.id.btn_result_close) {

            // Only hides the ad container; no ad object is released here.
            view.findViewById(R.id.ad_container).setVisibility(View.GONE);
        } else if (v.getId() == R.id.result_one_key) {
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
