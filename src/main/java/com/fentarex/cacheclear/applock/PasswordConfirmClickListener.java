/*
 * Handles the OK tap on the guide's email entry. If the text is not empty and
 * AppUtils.isValidEmail accepts it, the address is saved in ConfigStore, a toast confirms it and
 * showMailView is called with true, true. Anything else paints errorBackground with the dialog
 * error color, shows errorHint and shakes it vertically.
 */
package com.fentarex.cacheclear.applock;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.helper.AppUtils;
import com.fentarex.cacheclear.helper.ConfigStore;

class PasswordConfirmClickListener implements View.OnClickListener {
    final PassWordGuideActivity guide;
    final EditText input;
    final View errorBackground;
    final Activity hostActivity;
    final View errorHint;

    PasswordConfirmClickListener(final PassWordGuideActivity guide,
                                 final EditText input,
                                 final View errorBackground,
                                 final Activity hostActivity, final View errorHint) {
        super();
        this.guide = guide;
        this.input = input;
        this.errorBackground = errorBackground;
        this.hostActivity = hostActivity;
        this.errorHint = errorHint;
    }

    @Override
    public void onClick(final View view) {
        final String s = this.input.getText().toString();
        // The emptiness test runs first, so isValidEmail is never handed an empty string.
        if (!TextUtils.isEmpty(s) && AppUtils.isValidEmail(s)) {
            this.guide.showMailView(true, true);
            ConfigStore.getInstance(this.hostActivity).setEmailAddress(s);
            Toast.makeText(this.hostActivity, this.hostActivity.getResources().getString(R.string.email_save_success), Toast.LENGTH_SHORT).show();
            // Returning here skips the error styling below.
            return;
        }
        this.errorBackground.setBackgroundColor(this.hostActivity.getResources().getColor(R.color.dialog_error));
        this.errorHint.setVisibility(View.VISIBLE);
        // shake_y is loaded fresh on each failed tap, so repeated taps each restart the shake.
        Animation animation = AnimationUtils.loadAnimation(this.hostActivity, R.anim.shake_y);
        this.errorHint.startAnimation(animation);
    }
}
