/*
 * Shows a confirmation dialog before moving the apps selected in App2SdFragment's list, and starts
 * the moves when the positive button is pressed. The constructor builds the dialog with this
 * object as its button callback. showSelectedCount then fills the custom view from the adapter's
 * selection and shows it. onPositive hands off to fragment.launchSelectedMoves and shows a long
 * toast.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import com.manager.loader.ThemeManager;

import com.fentarex.cacheclear.R;

import java.util.List;

class ActionConfirmDialog extends MaterialDialog.ButtonCallback
{
    final App2SdFragment fragment;

	private MaterialDialog dialog;

    ActionConfirmDialog(App2SdFragment fragment2, int selectedCount)
    {
        super();
        fragment = fragment2;
        // When the activity is gone or finishing, nothing is built, dialog stays null and
        // showSelectedCount is not reached, so it never runs on a null dialog.
        if ((fragment.getActivity() != null) && (!fragment.getActivity().isFinishing()))
        {
			MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.getActivity());

			dialog = builder
			.customView(R.layout.dialog_app_move_confirm, true)
			.positiveText(R.string.v220_label_move)
			.negativeText(R.string.confirm_cancel)
			.callback(this)
			.build();
			
            showSelectedCount(selectedCount);
        }
    }

    private void showSelectedCount(int selectedCount)
    {
		String selected_label = fragment.getResources().getString(R.string.v2_selected);

		View dialogView  = dialog.getCustomView();
        if (dialogView != null)
        {
			TextView titleView = (TextView)dialogView.findViewById(R.id.dialog_move_title);

			
			
			TextView summaryView = (TextView)dialogView.findViewById(R.id.dialog_move_summary1);
            TextView detailsView = (TextView)dialogView.findViewById(R.id.dialog_move_details);

			
            // The count is joined directly to the label with no separator, so 3 becomes "3"
            // followed by the label text.
            summaryView.setText(selectedCount + selected_label);
            titleView.setTextColor(ThemeManager.getInstance().getColor(R.color.material_primary_dark));
            summaryView.setTextColor(ThemeManager.getInstance().getColor(R.color.text_color_M));
            detailsView.setTextColor(ThemeManager.getInstance().getColor(R.color.text_color_M));
            // The list holds labels of items that are both selected and flagged, so its size can
            // differ from the selectedCount passed in by the caller.
            List<String> list = fragment.adapter.getSelectedPackages();
            int size = list.size();
            if (size > 0)
            {
                String appNameToMove;
                // One app shows its label alone; with 3 apps the first label is followed by the
                // and-others format filled with 2.
                if (size == 1)
                    appNameToMove = (String)list.get(0);
                else
                    appNameToMove = (String)list.get(0) + " " + String.format(fragment.getContext().getString(R.string.v220_label_move_and_others_fmt), size - 1);
                detailsView.setText(String.format(fragment.getContext().getString(R.string.v220_label_move_and_dec), appNameToMove));
                detailsView.setVisibility(View.VISIBLE);
            }

			
            // The dialog is shown inside the null check, so without a custom view no dialog
            // appears.
            dialog.show();
        }
    }

	@Override
	public void onPositive(MaterialDialog dialog)
	{
		fragment.launchSelectedMoves();
		base.util.ToastUtil.makeToast(fragment.getContext(),fragment.getString(R.string.v220_label_moving_tost),Toast.LENGTH_LONG).show();
	}
}
