/*
 * On click, checks the text in input as an email address. An empty or invalid entry turns
 * errorView to the error colour and shakes shakeView. A valid entry closes the activity, stores
 * the address in ConfigStore and shows a success toast.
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

class PinVerifyClickListener implements View.OnClickListener {
    final PasswordDialogHelper owner;
    final EditText input;
    final View errorView;
    final Activity activity;
    final View shakeView;

    PinVerifyClickListener(PasswordDialogHelper owner, EditText input, View errorView, Activity activity, View shakeView) {
        this.owner = owner;
        this.input = input;
        this.errorView = errorView;
        this.activity = activity;
        this.shakeView = shakeView;
    }

    @Override
    public void onClick(View view) {
        String email = this.input.getText().toString();
        // The empty check runs first; on failure nothing is saved and the activity stays open for
        // another try.
        if (TextUtils.isEmpty(email) || !AppUtils.isValidEmail(email)) {
            errorView.setBackgroundColor(this.activity.getResources().getColor(R.color.dialog_error));
            shakeView.setVisibility(View.VISIBLE);
            Animation shakeAnim = AnimationUtils.loadAnimation(activity, R.anim.shake_y);
            shakeView.startAnimation(shakeAnim);
            return;
        }

        // finish only schedules the close, so the save and the toast below still run in this call.
        activity.finish();
        ConfigStore.getInstance(activity).setEmailAddress(email);
        Toast.makeText(activity, activity.getResources().getString(R.string.email_save_success), Toast.LENGTH_SHORT).show();
    }
}
