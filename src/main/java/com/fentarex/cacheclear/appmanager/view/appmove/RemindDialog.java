/*
 * Shows a reminder dialog with a message, a check box and confirm or cancel buttons before moving
 * the selected apps. The constructor builds the dialog with this object as its callback.
 * showMessage fills and themes the custom view and shows it, and the check box saves its state
 * through RemindCheckListener. Confirming starts the moves on the fragment and shows a long toast,
 * as ActionConfirmDialog does.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import com.manager.loader.ThemeManager;

import com.fentarex.cacheclear.R;

class RemindDialog extends MaterialDialog.ButtonCallback
{
    final App2SdFragment fragment;
	private MaterialDialog dialog;

    RemindDialog(App2SdFragment fragment2, String message)
    {
        super();
        fragment = fragment2;
        // Without a live activity nothing is built and showMessage is never called, so dialog is
        // not used while it is null.
        if ((fragment.getActivity() != null) && (!fragment.getActivity().isFinishing()))
        {
			MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.getActivity());

			dialog = builder
				.title(R.string.app_name)
				.customView(R.layout.dialog_move_remind, false)
				.positiveText(R.string.conform)
				.negativeText(R.string.cancel)
				.callback(this)
				.build();

            showMessage(message);
        }
    }

    private void showMessage(String message)
    {
        View customView = dialog.getCustomView();
        TextView messageView = (TextView)customView.findViewById(R.id.message);
        CheckBox checkBox = (CheckBox)customView.findViewById(R.id.cb_remind_item);
		messageView.setText(message);
       
        // The listener writes the setting on every change, so unticking the box again stores
        // false.
        checkBox.setOnCheckedChangeListener(new RemindCheckListener(this));
        TextView remindView = (TextView)customView.findViewById(R.id.tv_remind_item);
        messageView.setTextColor(ThemeManager.getInstance().getColor(R.color.text_color_M));
        remindView.setTextColor(ThemeManager.getInstance().getColor(R.color.text_color_M));
        checkBox.setButtonDrawable(ThemeManager.getInstance().getDrawable(R.drawable.checkbox));
		dialog.show();
    }

	@Override
	public void onPositive(MaterialDialog dialog)
	{
		fragment.launchSelectedMoves();
		base.util.ToastUtil.makeToast(fragment.getContext(),fragment.getString(R.string.v220_label_moving_tost),Toast.LENGTH_LONG).show();
	}
}
