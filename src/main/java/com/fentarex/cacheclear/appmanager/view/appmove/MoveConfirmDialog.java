/*
 * Asks the user to confirm moving the selected apps, showing their count in a custom view. The
 * constructor builds the dialog, and updateCountView fills the count and shows it. On confirmation
 * the activity starts the moves and a long toast is shown; cancel uses the default ButtonCallback
 * behavior.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

import base.util.ToastUtil;

class MoveConfirmDialog extends MaterialDialog.ButtonCallback {
    final Sd2PhoneActivity activity;
    private MaterialDialog dialog;

    MoveConfirmDialog(Sd2PhoneActivity activity, int paramInt) {
        this.activity = activity;
        this.dialog = new MaterialDialog.Builder(activity).customView(R.layout.dialog_app_move_confirm, true).positiveText(R.string.confirm_ok).negativeText(R.string.confirm_cancel).callback(this).build();
        updateCountView(paramInt);
    }

    private void updateCountView(int paramInt) {
        String str = this.activity.getResources().getString(R.string.move_confirm_message);
        View localView = this.dialog.getCustomView();
        if (localView != null) {
            TextView localTextView1 = (TextView) localView.findViewById(R.id.text_content);
            TextView localTextView2 = (TextView) localView.findViewById(R.id.tv_count);
            // The count is written directly before the message text, with no separator; e.g. 3
            // gives "3" immediately followed by the message.
            localTextView2.setText(paramInt + str);
            localTextView1.setTextColor(ThemeManager.getInstance().getColor(R.color.md_title_text_color));
            localTextView2.setTextColor(ThemeManager.getInstance().getColor(R.color.md_content_text_color));
            // show() runs only when the custom view exists, so without it the dialog is built but
            // never shown.
            this.dialog.show();
        }
    }

    @Override
    public void onPositive(MaterialDialog paramMaterialDialog) {
        // The moves are started before the toast appears.
        this.activity.launchSelectedMoves();
        ToastUtil.makeToast(this.activity.getAppContext(), this.activity.getString(R.string.app2sd_settings), Toast.LENGTH_LONG).show();
    }
}
