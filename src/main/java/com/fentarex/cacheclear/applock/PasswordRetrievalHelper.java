package com.fentarex.cacheclear.applock;

import android.app.Activity;
import android.widget.EditText;

/**
 * Password-retrieval helper of the lock screens: closes a screen, fills an e-mail input with the
 * stored address, and shows the dialog that asks for the recovery e-mail.
 */
public interface PasswordRetrievalHelper {

    public void close(Activity activity);

    /**
     * The caller passes its own e-mail field, and the stored address is written into it.
     */
    public void attach(EditText input);

    public void showRetrieveDialog(Activity activity);

}
