/*
 * Checks the recovery e-mail typed into the settings dialog, then either flags it or saves it.
 * Empty or invalid input turns the error bar red, shows the hint and shakes it, and leaves the
 * dialog open so the user can retry. Valid input closes the activity's dialog, stores the address
 * through ConfigStore and shows a confirmation toast.
 */
package com.fentarex.cacheclear.applock;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.helper.AppUtils;
import com.fentarex.cacheclear.helper.ConfigStore;

class PasswordConfirmListener implements View.OnClickListener {
    final LockSettingActivity activity;
    final EditText passwordInput;
    final View errorBar;
    final View hintView;

    PasswordConfirmListener(LockSettingActivity activity, EditText passwordInput, View errorBar, View hintView) {
        this.activity = activity;
        this.passwordInput = passwordInput;
        this.errorBar = errorBar;
        this.hintView = hintView;
    }

    @Override
    public void onClick(View v) {
        String pwd = passwordInput.getText().toString();
        // Text that AppUtils.isValidEmail rejects counts as an error, the same as empty text.
        if (TextUtils.isEmpty(pwd)
                || !AppUtils.isValidEmail(pwd)) {

            errorBar.setBackgroundColor(activity.getResources().getColor(R.color.theme_red));
            hintView.setVisibility(View.VISIBLE);

            Animation shakeAnim = AnimationUtils.loadAnimation(activity, R.anim.shake_horizontal30);
            hintView.startAnimation(shakeAnim);
        } else {

            // The dialog is set to null after dismissal so other listeners on the activity see no
            // open dialog.
            if (activity.dialog != null && activity.dialog.isShowing()) {
                activity.dialog.dismiss();
                activity.dialog = null;
            }
            ConfigStore store = ConfigStore.getInstance(activity);
            store.setEmailAddress(pwd);
            Toast.makeText(activity, activity.getResources().getString(R.string.applock_password_set_tip), Toast.LENGTH_SHORT).show();
        }
    }
}
