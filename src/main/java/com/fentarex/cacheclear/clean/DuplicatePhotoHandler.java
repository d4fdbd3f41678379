/*
 * Applies scan and delete results to the duplicate-photo screen on the thread that owns this
 * handler. Message 4 adds one group found while scanning, and 3 installs the scanner's final group
 * list and the bottom bar. Message 1 removes one deleted photo at the group and child indexes in
 * arg1 and arg2. Message 2 closes the progress dialog after a delete run and shows the freed size.
 * Any exception inside a case ends that message's handling with nothing more done.
 */
package com.fentarex.cacheclear.clean;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;

import com.fentarex.cacheclear.R;
import util.ui.ViewUtils;

class DuplicatePhotoHandler extends Handler {

    final DuplicatePhotoActivity activity;

    DuplicatePhotoHandler(DuplicatePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                // The newest group goes to the top, and the shadow view's size is recomputed from
                // the adapter after the refresh.
                case 4:
                    PhotoGroup pfGroup = (PhotoGroup) msg.obj;
                    if (pfGroup != null) {
                        activity.groups.add(0, pfGroup);
                        activity.emptyLayout.setVisibility(View.GONE);
                        if (activity.listView.getVisibility() != View.VISIBLE) {
                            activity.listView.setVisibility(View.VISIBLE);
                        }
                        activity.titleText.setText(
                                activity.getString(R.string.scanned_file) + ": " + pfGroup.getFolder());
                        activity.adapter.notifyDataSetChanged();
                        activity.junkShadowView.setJunkSize(activity.adapter.getTotalSize());
                    }
                    break;
                case 3:
                    //释放资源
                    PhotoScanListener mListener = null;
                    // The scan is done, so the scanner's listener is detached by passing null.
                    PhotoScanner.getInstance(activity.getAppContext()).setListener(mListener);

                    if (activity != null && !activity.isFinishing()) {
                        activity.emptyLayout.setVisibility(View.GONE);
                        activity.groups.clear();
                        // The list is replaced with whatever the scanner returns; a null or empty
                        // result takes the else branch.
                        activity.groups =
                                PhotoScanner.getInstance(activity.getAppContext()).getImageGroups();
                        if (activity.groups != null && activity.groups.size() > 0) {
                                // Auto selection defaults to on when the preference was never
                                // stored.
                                boolean mAutoBest = activity
                                 .getSharedPreferences("sp_clean", Context.MODE_PRIVATE)
                                 .getBoolean("is_auto_best", true);
                            activity.setAllSelected(mAutoBest);
                            //更新选择大小
                            for (PhotoGroup dGroup : activity.groups) {
                                // Each group's selection ratio is recomputed after select-all so
                                // the shown sizes match the new selection.
                                float ratio = dGroup.updateSelectionRatio();
                                dGroup.setSelectionRatio(ratio);
                            }
                            ToolbarUi.setButton2Visible(activity.bottomLayout, true);
                            activity.updateSelectedSize();
                            activity.findViewById(R.id.bottomLayout).setVisibility(View.VISIBLE);
                        } else {
                            activity.groups = new ArrayList<>();
                            ToolbarUi.setButton2Visible(activity.bottomLayout, false);
                            activity.listView.setVisibility(View.GONE);
                            activity.findViewById(R.id.bottomLayout).setVisibility(View.GONE);
                            // -1 is passed when the scan found no duplicates.
                            activity.showCleanResult(-1);
                        }
                        activity.adapter.notifyDataSetChanged();
                        activity.findViewById(R.id.duplicateFrameLayout).setVisibility(View.GONE);
                        activity.nativeAdView.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    // The indexes come from the delete thread, which sends them from last to first
                    // so earlier ones stay valid.
                    activity.adapter.removeItem(msg.arg1, msg.arg2);
                    activity.adapter.notifyDataSetChanged();
                    break;
                case 2:
                    if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;
                    }
                    activity.canClick = true;
                    activity.adapter.refreshSelection();
                    activity.adapter.notifyDataSetChanged();
                    // obj holds the total size the delete thread summed; the count in arg1 is not
                    // read here.
                    activity.showCleanResult((long) msg.obj);
                    // When the last group is gone, an empty view is attached to the list and the
                    // bottom bar hides; otherwise the remaining selection size is shown.
                    if (activity.adapter.getGroupCount() == 0) {
                        ViewUtils.addCommonEmptyView(
                                activity.getAppContext(),
                                activity.listView,
                                activity.getString(R.string.no_duplicate_content));
                        activity.findViewById(R.id.bottomLayout).setVisibility(View.GONE);
                    } else {
                        activity.updateSelectedSize();
                    }
                    //本地刷新相册
                    activity.sendBroadcast(
                            new Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.parse("file://" + Environment.getExternalStorageDirectory() + "/DCIM")));
                    break;
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }
}
