/*
 * Email retrieval helper for the lock screens. It can close an activity, fill an email field with
 * the stored address, and show a MaterialDialog where the user enters a recovery email. In that
 * dialog, OK goes to PinVerifyClickListener and cancel to CloseClickListener, both given this
 * helper. A PasswordTextWatcher watches the field together with the error hint view.
 */
package com.fentarex.cacheclear.applock;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import base.android.app.BaseApplication;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.helper.ConfigStore;

public class PasswordDialogHelper implements PasswordRetrievalHelper {
    private Context context;

    public PasswordDialogHelper() {
        // The context is taken once from BaseApplication rather than from any activity, and is
        // used for ConfigStore reads.
        this.context = BaseApplication.getContext();
    }

    @Override
    public void close(final Activity activity) {
        activity.finish();
    }

    @Override
    public void attach(final EditText editText) {
        final String emailAddress = ConfigStore.getInstance(context).getEmailAddress();
        // An empty or missing stored address leaves the field's text unchanged.
        if (!TextUtils.isEmpty(emailAddress)) {
            editText.setText(emailAddress);
        }
    }

    @Override
    public void showRetrieveDialog(final Activity activity) {
        // Nothing is shown for a null or finishing activity.
        if (activity != null && !activity.isFinishing()) {

            final MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(activity);
            dialogBuilder.title(R.string.encrypted_email);
            // Inflated with a null parent; customView below places it in the dialog.
            final View inflate = LayoutInflater.from(activity).inflate(R.layout.view_set_password_msg_dialog, null);
            final View viewById = inflate.findViewById(R.id.phoneHashView);

            final View viewById2 = inflate.findViewById(R.id.error_hint);
            final EditText editText = (EditText) inflate.findViewById(R.id.emailAddress);
            inflate.findViewById(R.id.okButton).setOnClickListener(new PinVerifyClickListener(this, editText, viewById2, activity, viewById));
            inflate.findViewById(R.id.cancelButton).setOnClickListener(new CloseClickListener(this, activity));
            editText.addTextChangedListener(new PasswordTextWatcher(activity, viewById2));
            // false keeps the custom view from being wrapped in a scroll view.
            dialogBuilder.customView(inflate, false);
            dialogBuilder.build().show();


        }
    }
}
