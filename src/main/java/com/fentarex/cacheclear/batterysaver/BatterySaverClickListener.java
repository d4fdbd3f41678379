/*
 * Dispatches clicks on the battery saver screen by view id: closing the activity, the title icon,
 * the select-all toggle, dismissing the guide overlay, and the main action button. The main action
 * cancels a running boost task, or, when at least one app is selected, starts one. On a supported
 * device that is BoostAppsTask if the accessibility service is ready, or the accessibility
 * settings if it is not. Other devices get KillAppsTask. From API 23, a missing overlay permission
 * opens a guide screen before any of that.
 */
package com.fentarex.cacheclear.batterysaver;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.iconics.view.IconicsTextView;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.BoostPlusService;
import com.fentarex.cacheclear.permission.PermissionsGuideActivity;
import com.fentarex.cacheclear.whitelist.AWhitelist2;

import base.util.ToastUtil;
import base.util.intent.IntentHelper;
import util.DeviceInfo;

class BatterySaverClickListener
        implements View.OnClickListener {

    final BatterySaverActivity activity;

    BatterySaverClickListener(BatterySaverActivity activity) {
        this.activity = activity;
    }

    private void startBoost() {
        // One button both starts and cancels: while the previous backgroundTask still runs, a
        // click cancels it with interruption instead of starting another.
        if (activity.isTaskRunning(activity.backgroundTask)) {
            activity.backgroundTask.cancel(true);
        } else {
            // A null adapter is treated as an empty selection.
            if (activity.appAdapter == null || activity.appAdapter.countSelected() == 0) {
                ToastUtil.showStringRes(activity.getAppContext(), R.string.batterysaver_empty_tips, Toast.LENGTH_SHORT);
            } else {
                // Settings.canDrawOverlays exists only from API 23, so earlier versions go
                // straight to the device check; past that check both branches take the same steps.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!Settings.canDrawOverlays(activity.getApplicationContext())) {
                        Intent intent = new Intent(activity, PermissionsGuideActivity.class);
                        intent.putExtra("type", 5);
                        activity.startActivity(intent);
                    } else {
                        if (DeviceInfo.isSupportedDevice()) {
                            if (BoostPlusService.isAccessibilityReady(activity.getAppContext())) {
                                activity.backgroundTask = new BoostAppsTask(activity);
                                activity.backgroundTask.execute();
                            } else {
                                activity.openAccessibilitySettings();
                            }
                        } else {
                            // KillAppsTask is stored in helper, not backgroundTask, so the cancel
                            // branch at the top applies only to BoostAppsTask.
                            activity.helper = new KillAppsTask(activity);
                            activity.helper.execute();
                        }
                    }
                } else {
                    if (DeviceInfo.isSupportedDevice()) {
                        if (BoostPlusService.isAccessibilityReady(activity.getAppContext())) {
                            activity.backgroundTask = new BoostAppsTask(activity);
                            activity.backgroundTask.execute();
                        } else {
                            activity.openAccessibilitySettings();
                        }
                    } else {
                        activity.helper = new KillAppsTask(activity);
                        activity.helper.execute();
                    }
                }
            }
        }
    }

    private void handleIconClick(View view) {
        if (!(view instanceof IconicsTextView)) {
            return;
        }

        IconicsTextView popupItem = (IconicsTextView) view;
        // Tags are compared as literal strings; only the back-icon tag does something, opening the
        // whitelist screen.
        if ("{AIO_ICON_BACK}".equals(popupItem.getTag())) {
            IntentHelper.startActivity(activity.getAppContext(), AWhitelist2.class);
        } else if ("{AIO_ICON_CREATE_SHORTCUT}".equals(popupItem.getTag())) {
            // the shortcut icon has no action here
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onClick(View v) {
        // Clicks that arrive while the activity is finishing are ignored, so no task or window is
        // touched.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (v.getId() == R.id.close_layout_btn) {
            activity.finish();
        } else if (v.getId() == R.id.title_icon_btn) {
            handleIconClick(v);
        } else if (v.getId() == R.id.status_label_btm) {
            this.startBoost();
        } else if (v.getId() == R.id.select_all_layout) {
            // Clicking when every row is selected clears all of them; otherwise all are selected.
            // Example: with 3 of 5 selected, all 5 become selected. With an empty list, 0 equals
            // 0, so the box ends unchecked.
            if (activity.appAdapter.countSelected() == activity.appAdapter.getCount()) {
                activity.selectAllBox.setChecked(false);
            } else {
                activity.selectAllBox.setChecked(true);
            }
            activity.selectAllBox.setSelected(false);
            activity.setAllSelected(activity.selectAllBox.isChecked());
        } else if (v.getId() == R.id.alert_message_guide_close) {
            try {
                // WindowManager.removeView throws if the view is not attached, for example on a
                // repeated click; the exception is logged and the click has no further effect.
                activity.getWindowManager().removeView(activity.guideWindowView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
