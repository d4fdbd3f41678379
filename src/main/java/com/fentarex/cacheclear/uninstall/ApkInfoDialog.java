/*
 * Shows a read-only dialog for one scanned package. The constructor formats the size, the package
 * name and, when there is one, the note into list rows, then opens the dialog at once, so a caller
 * only has to create the object. The close button dismisses the dialog, and tapping a row does
 * nothing.
 */
package com.fentarex.cacheclear.uninstall;

import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;
import base.util.FileSizeFormatter;

/**
 * APK信息提示框
 */
class ApkInfoDialog extends MaterialDialog.ButtonCallback implements MaterialDialog.ListCallback {
    /**
     * Kept so that onPositive can dismiss the same dialog the constructor opened.
     */
    MaterialDialog dialog;
    final ASlimUninstall uninstall;

    ApkInfoDialog(ASlimUninstall uninstall, String title, String note, long size, String packageName) {
        this.uninstall = uninstall;
        String size_result = uninstall.getResources().getString(R.string.aslim_uninstall_2) + ": " + FileSizeFormatter.formatSizeAuto(size);
        String pkg_result = uninstall.getResources().getString(R.string.aslim_uninstall_3) + ": " + packageName;
        String location_result = uninstall.getResources().getString(R.string.aslim_uninstall_4) + ": " + note;
        String[] items;

        // With a null or empty note the location row is left out, so the dialog lists two rows
        // instead of three.
        if (TextUtils.isEmpty(note)) {
            items = new String[]{size_result, pkg_result};
        } else {
            items = new String[]{size_result, pkg_result, location_result};
        }

        // The builder is set so that touching outside the dialog does not close it. Show() is
        // called here, so the dialog appears before the constructor returns.
        this.dialog = new MaterialDialog.Builder(uninstall.getHostActivity())
                .title(title)
                .items(items)
                .itemsCallback((MaterialDialog.ListCallback) this)
                .canceledOnTouchOutside(false)
                .positiveText(R.string.close)
                .callback((MaterialDialog.ButtonCallback) this)
                .show();
    }

    /**
     * 关闭提示框
     *
     * @param dialog dialog
     */
    @Override
    public void onPositive(MaterialDialog dialog) {
        this.dialog.dismiss();
    }

    /**
     * 选中某项，暂时不做处理
     *
     * @param dialog dialog
     * @param view view
     * @param i position in dialog
     * @param charSequence item value
     */
    @Override
    public void onSelection(MaterialDialog dialog, View view, int i, CharSequence charSequence) {
    }
}
