/*
 * List callback for the two-item options dialog. Position 0 creates the shortcut through the
 * holder. Position 1 calls ChannelUtils.uninstallApp with the tool's package name. These positions
 * follow the item order set in showOptionsDialog.
 */
package com.fentarex.cacheclear.toolbox;

import android.view.View;

import base.util.ChannelUtils;

import com.afollestad.materialdialogs.MaterialDialog;

class ToolItemMenuListener implements MaterialDialog.ListCallback {
    final ToolItemHolder holder;

    ToolItemMenuListener(ToolItemHolder toolItem) {
        holder = toolItem;
    }

    @Override
    public void onSelection(MaterialDialog materialDialog, View view, int position, CharSequence charSequence) {
        switch (position) {
            case 0:
                holder.executeAction();
                break;
            case 1:
                ChannelUtils.uninstallApp(holder.context, holder.info.getPackageName());
                break;
            default:
                break;
        }
    }
}
