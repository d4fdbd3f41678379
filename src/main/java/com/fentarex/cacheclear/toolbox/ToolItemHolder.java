/*
 * Wraps one tool grid cell, reading its ToolItem from the view's tag. For installed apps it offers
 * dialogs: a component shortcut for any of them, and uninstall for any app other than this one.
 * openApp only sends tools that are not installed to their download URL. Dialog selections come
 * back through ToolItemMenuListener and ToolItemSingleListener, which call executeAction or
 * uninstall.
 */
package com.fentarex.cacheclear.toolbox;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import base.util.ChannelUtils;
import base.util.ToastUtil;
import base.util.intent.IntentHelper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.iconics.view.IconicsImageView;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.toolbox.model.ToolItem;

import util.IconUtil;
import util.ShortcutHelper;

public class ToolItemHolder {

    View itemView;
    IconicsImageView iconView;
    ToolItem info;
    Context context;

    public ToolItemHolder(View view) {
        context = view.getContext();
        // The tag must already hold a ToolItem when the holder is created. Otherwise the cast
        // fails or info is null.
        info = (ToolItem) view.getTag();
        itemView = view;
        iconView = (IconicsImageView) view.findViewById(R.id.icon_view);
    }

    final void executeAction() {
        // Any exception is swallowed, so a failed shortcut simply shows no toast. The success
        // toast appears only after addComponentShortcut returns.
        try {
            ShortcutHelper.addComponentShortcut(context, info.getPackageName(), info.getClassName(), info.getTitle(),
                    IconUtil.toShortcutIcon(info.getIcon()));
            ToastUtil.makeToast(context, context.getString(R.string.shortcut_created), Toast.LENGTH_LONG).show();
        }catch (Exception e) {}
    }

    private void showOptionsDialog(Activity activity) {
        new MaterialDialog.Builder(activity)
                .title(info.getTitle())
                .items(new String[] { activity.getString(R.string.create_shortcut),
                        activity.getString(R.string.uninstall) })
                .itemsCallback(new ToolItemMenuListener(this))
                .show();
    }

    private void showConfirmDialog(Activity activity) {
        new MaterialDialog.Builder(activity)
                .title(info.getTitle())
                .items(new String[] { activity.getString(R.string.create_shortcut) })
                .itemsCallback(new ToolItemSingleListener(this))
                .show();
    }

    public void openApp(Activity activity) {
        if (!ChannelUtils.isPackageInstalled(context, info.getPackageName())) {
            IntentHelper.openUrl(activity.getApplicationContext(), info.getDownloadUri());
        }
    }

    public void showActionMenu(Activity activity) {

        // Packages that are not installed get no menu, and neither does the SkinActivity tool. A
        // tool from this app's own package gets only the shortcut item. Uninstall appears only in
        // the options dialog, which is used for other packages.
        if (ChannelUtils.isPackageInstalled(context, info.getPackageName())) {
            if (!info.getClassName().equals("com.fentarex.cacheclear.skin.SkinActivity"))
                if (context.getPackageName().equals(info.getPackageName()))
                    showConfirmDialog(activity);
                else
                    showOptionsDialog(activity);
        }
    }

}
