/*
 * Shows the detail dialog for one junk row and lets the user add that row's file, or its parent
 * folder, to the ignore list. The constructor captures the group and item at the tapped positions.
 * showDialog builds either a plain message or a custom view whose two rows call removeMatching
 * with false or true through the two item-dialog listeners. removeMatching writes the path to
 * IgnoreListDatabase, posts message 9 to the activity's handler for every matching row, shows a
 * toast and asks for a delayed refresh.
 */
package com.fentarex.cacheclear.clean;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.multlang.MultLangTextView;
import base.util.ToastUtil;
import base.util.storage.StoragePaths;

import com.afollestad.materialdialogs.MaterialDialog;
import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.command.DirectoryScanner;
import com.fentarex.cacheclear.command.LeftoverDbScanner;
import com.fentarex.cacheclear.whitelist.IgnoreListDatabase;

import util.StringUtils;

import java.io.File;
import com.fentarex.cacheclear.R;

class CacheItemDialog extends MaterialDialog.ButtonCallback {
    final JunkCleanActivity activity;
    /**
     * Group position captured at construction; used as arg1 when only the tapped group is
     * searched.
     */
    private int groupIndex = 0;
    private CleanGroupList group;
    private JunkGroupItem item;

    /**
     * i and i2 are the group and child positions; group and item are looked up once here, so the
     * dialog keeps acting on these objects even if the list changes while it is open.
     */
    public CacheItemDialog(JunkCleanActivity act, int i, int i2) {
        activity = act;
        groupIndex = i;
        this.group = (CleanGroupList) activity.groupAdapter.getGroupItem(i);
        this.item = (JunkGroupItem) activity.groupAdapter.getChildAt(i, i2);
    }

    public void showDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.negativeText(R.string.disableall_cancel);
        builder.title(item.title);
        builder.callback(this);
        MaterialDialog materialDialog;
        View contentView;
        // Only rows with a path get the ignore-list options; a null path shows the subtitle as
        // plain content and nothing else.
        if (item.path != null) {
            contentView = activity.getInflater().inflate(R.layout.dialog_junk_item_detail, null);
            TextView subtitleView = (TextView) contentView.findViewById(R.id.message);
            ((IconicsTextView) contentView.findViewById(R.id.tv)).setTextColor(ThemeManager.getInstance().getColor(R.color.home_common_title_bg));
            ((IconicsTextView) contentView.findViewById(R.id.number_tv)).setTextColor(ThemeManager.getInstance().getColor(R.color.home_common_title_bg));
            ((MultLangTextView) contentView.findViewById(R.id.folder_detail_tv)).setTextColor(ThemeManager.getInstance().getColor(R.color.home_common_title_bg));
            ((MultLangTextView) contentView.findViewById(R.id.detail_tv)).setTextColor(ThemeManager.getInstance().getColor(R.color.home_common_title_bg));
            subtitleView.setTextColor(ThemeManager.getInstance().getColor(R.color.add_ignore_list_message_color));
            subtitleView.setText(item.subtitle);
            builder.customView(contentView, true);
            // Built before the listeners are attached, because each listener receives the dialog
            // so it can dismiss it after acting.
            materialDialog = builder.build();
            contentView.findViewById(R.id.ll_protect_file).setOnClickListener(new ItemDialogDeleteListener(this, materialDialog));
            LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.ll_protect_folder);
            // An empty path leaves the folder row as the layout declares it, with no click
            // listener; an item whose parent is StoragePaths.ROOT_DIR hides the row.
            if (TextUtils.isEmpty(item.path)) {
                // nothing to offer for an empty path
            } else if (StoragePaths.ROOT_DIR.equals(new File(item.path).getParent())) {
                linearLayout.setVisibility(View.GONE);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.setOnClickListener(new ItemDialogRemoveAllListener(this, materialDialog));
            }
        } else {
            builder.content(item.subtitle);
            materialDialog = builder.build();
        }
        if (materialDialog != null) {
            materialDialog.show();
        }
    }

    public void removeMatching(boolean z) {
        String parentPath;
        String path = "";
        // Leftover rows always store the item's own path with its title as the label, whether or
        // not z is set, and that path becomes the match key for the z loop.
        if (LeftoverDbScanner.TAG.equals(this.group.getKey())) {
            IgnoreListDatabase.getInstance(activity.getActivityContext()).addPath(this.item.path, this.item.title, this.group.type);
            path = this.item.path;
        } else if (z) {
            if (DirectoryScanner.TAG.equals(this.group.getKey())) {
                parentPath = StringUtils.getParentPath(this.item.path, true);
            } else {
                parentPath = StringUtils.getParentPath(this.item.path, false);
            }
            IgnoreListDatabase.getInstance(activity.getActivityContext()).addPath(parentPath, parentPath, this.group.type);
            path = parentPath;
        } else {
            // Without z, only this file is stored, labelled by its file name; path stays empty
            // because the loop below matches item.path instead.
            IgnoreListDatabase.getInstance(activity.getActivityContext()).addPath(this.item.path, StringUtils.getFileName(this.item.path), this.group.type);
        }
        if (z) {
            // Scans every group and child from the last index down, posting message 9 with arg1 as
            // the group and arg2 as the child for each row whose path contains path. This is a
            // substring test: with path /a/b, both /a/b/c and /a/bc match.
            int j = activity.groupAdapter.getGroupCount() - 1;
            while (j >= 0) {
                int childIndex;
                // Reassigns the group field while walking, so after the loop it refers to the
                // group at index 0.
                this.group = (CleanGroupList) activity.groupAdapter.getGroupItem(j);
                for (childIndex = this.group.getChildCount() - 1; childIndex >= 0; childIndex--) {
                    String childPath = ((JunkGroupItem) this.group.getChildItem(childIndex)).path;
                    if (childPath != null && childPath.contains(path)) {
                        Message message = activity.uiHandler.obtainMessage(9);
                        message.arg1 = j;
                        message.arg2 = childIndex;
                        activity.uiHandler.sendMessage(message);
                    }
                }
                j--;
            }
        } else {
            // Searches only the captured group for children whose path equals the item's path
            // exactly; item.path is non-null here because only the dialog built for a non-null
            // path attaches the listeners that call this method.
            int i = this.group.getChildCount() - 1;
            while (i >= 0) {
                if (this.item.path.equals(((JunkGroupItem) this.group.getChildItem(i)).path)) {
                    Message message = activity.uiHandler.obtainMessage(9);
                    message.arg1 = this.groupIndex;
                    message.arg2 = i;
                    activity.uiHandler.sendMessage(message);
                }
                i--;
            }
        }
        // Confirms the addition and asks the activity for a delayed refresh.
        ToastUtil.makeToast(activity, activity.getString(R.string.white_add_success), Toast.LENGTH_LONG).show();
        activity.sendDelayedRefresh(3);
    }
}
