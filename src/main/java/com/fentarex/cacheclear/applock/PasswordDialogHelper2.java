package com.fentarex.cacheclear.applock;

import android.app.Activity;
import android.widget.EditText;

/**
 * Shows, binds an input to, and dismisses a password dialog.
 */
public interface PasswordDialogHelper2 {

    public void showDialog(Activity activity);

    public void bindInputField(EditText input);

    public void dismissDialog(Activity activity);

}
