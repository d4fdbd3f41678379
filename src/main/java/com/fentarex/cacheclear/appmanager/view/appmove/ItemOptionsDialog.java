/*
 * Shows a list dialog titled with the tapped app's label and offering four actions, then runs the
 * chosen action on that app's package name through ChannelUtils. The item, package name and label
 * are captured when the dialog is built, so the choice applies to that app even if the list
 * changes while the dialog is open.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.view.View;

import base.util.ChannelUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import com.fentarex.cacheclear.R;

class ItemOptionsDialog implements MaterialDialog.ListCallback
{
	final App2SdFragment fragment;
	private final int optionFirst;
	private final int optionSecond;
	private final int optionThird;
	private final int optionFourth ;
	private AppItem item;
	private String packageName;
	private String appLabel;

	ItemOptionsDialog(App2SdFragment fragment, int groupPosition, int childPosition)
	{
		super();
		this.fragment = fragment;
		optionFirst = 0;
		optionSecond = 1;
		optionThird = 2;
		optionFourth = 3;
		item = (AppItem)fragment.adapter.getChildAt(groupPosition, childPosition);

		packageName = item.packageName;
		appLabel = item.label;

		String[] startupOptions = {fragment.getResources().getString(R.string.v2_move_to_sd_card),
								   fragment.getResources().getString(R.string.v22_appcare_run_menu),
								   fragment.getResources().getString(R.string.appmgr_menu_uninstall),
								   fragment.getResources().getString(R.string.desc_app_details)};
		// No dialog is shown when the activity is gone or finishing.
		if ((fragment.getActivity() != null) && (fragment.getActivity().isFinishing() != true))
		{
			new MaterialDialog.Builder(fragment.getActivity()).title(appLabel).items(startupOptions).itemsCallback(this).show();
		}
	}

	@Override
	public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text)
	{
		// Each index follows the order of startupOptions: 0 opens the app details for a result
		// with request code 100 and redraws the list, 1 launches the app, 2 uninstalls it and 3
		// opens its details page.
		switch (which)
		{
			case 0:
				ChannelUtils.openAppDetailsForResult(fragment, packageName, 100);
				fragment.adapter.notifyDataSetChanged();
				break;
			case 1:
				ChannelUtils.launchApp(fragment.getContext(), packageName);
				break;
			case 2:
				ChannelUtils.uninstallApp(fragment.getContext(), packageName);
				break;
			case 3:
				ChannelUtils.openAppDetails(fragment.getContext(), packageName);
				break;
		}
	}
}
