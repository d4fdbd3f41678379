/*
 * Handles the buttons of the storage permission dialog that AppsFragment shows before a backup.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import android.content.Intent;
import android.os.Build;

import base.util.SharedPrefs;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.MainActivity;

class DialogCallback extends MaterialDialog.ButtonCallback {
    final AppsFragment fragment;

    DialogCallback(AppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive(MaterialDialog materialDialog) {
        // From API 30 all-files access is requested; below that the folder picker opens with
        // request code 21, which AppsFragment.handleActivityResult checks for.
        if (Build.VERSION.SDK_INT >= 30) {
            MainActivity.requestAllFilesAccess(fragment.getActivity(), 11117);

            return;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            fragment.createFragment().startActivityForResult(intent, 21);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNegative(MaterialDialog materialDialog) {
        // Declining stores key_use_old_path as true in shared preferences.
        SharedPrefs.setBoolean(fragment.getContext(), "key_use_old_path", true);
    }
}
