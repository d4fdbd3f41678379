package base.util.dialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.j;

/**
 * Callback whose a method ignores the dialog, so pressing the button only closes it.
 */
final class EmptyDialogCallback extends j {

    @Override
    public void a(MaterialDialog dialog) {
        // do nothing
    }

}
