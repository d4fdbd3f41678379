/*
 * Button callback for the storage access dialog. The positive button asks for access, through the
 * all-files access screen from API 30 and the document tree picker below it. The negative button
 * stores key_use_old_path and starts the clean through message 0.
 */
package com.fentarex.cacheclear.clean;

import android.content.Intent;
import android.os.Build;

import base.util.SharedPrefs;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.MainActivity;

// storage permission dialog buttons
class StoragePermissionCallback extends MaterialDialog.ButtonCallback {

    final JunkCleanActivity activity;

    StoragePermissionCallback(JunkCleanActivity activ) {

        activity = activ;

    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        if (Build.VERSION.SDK_INT >= 30) {
            MainActivity.requestAllFilesAccess(activity, 11117);

        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                // If no app can handle the picker intent, the exception is only printed and no
                // access request starts.
                activity.startActivityForResult(intent, 21);
            } catch (Exception e) {
                e.printStackTrace();
            }



        }
    }

    @Override
    public void onNegative(MaterialDialog dialog) {

        // use old path.
        SharedPrefs.setBoolean(activity.getAppContext(), "key_use_old_path", true);


        activity.uiHandler.sendEmptyMessage(0);

    }

    @Override
    public void onAny(MaterialDialog dialog) {
        // Each button starts the clean itself: the positive one once the grant screen returns.
        super.onAny(dialog);

    }

}
