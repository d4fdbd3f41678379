/*
 * Button callback for Material dialogs that overrides only the positive button and gives it no
 * action.
 */
package base.util.dialog;

import com.afollestad.materialdialogs.MaterialDialog;

final class EmptyDialogCallback extends MaterialDialog.ButtonCallback {

    @Override
    public void onPositive(MaterialDialog dialog) {
        // do nothing
    }

}
