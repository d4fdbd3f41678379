package com.fentarex.cacheclear.whitelist;

import android.os.Message;

import base.util.Logger;

import com.afollestad.materialdialogs.MaterialDialog;

import lanbetra.android.os.ModernAsyncTask;
import com.fentarex.cacheclear.R;

/**
 * Rebuilds the whitelist to defaults in the background behind a non-cancelable progress dialog,
 * then asks the handler to reload the list.
 */
class ResetWhitelistTask extends ModernAsyncTask {
    private MaterialDialog dialog;
    final WhitelistUserFragment fragment;

    ResetWhitelistTask(WhitelistUserFragment fragment) {
        this.fragment = fragment;
    }

    protected Void populateWhitelist(Void... params) {
        WhitelistDatabase.getInstance(fragment.getContext()).resetWhitelist();
        return null;
    }

    @Override
    protected void onPreExecute() {
        try {
            // The dialog is created and shown before the background reset starts so the user
            // cannot interact during it.
            dialog = new MaterialDialog.Builder(fragment.getActivity()).progressIndeterminateStyle(false).progress(true, 0).build();
            dialog.setContent(fragment.getString(R.string.cache_dialog_loading));
            dialog.setCancelable(false);
            dialog.show();
            fragment.requestRefresh();
        } catch (Exception e) {
            Logger.error(WhitelistUserFragment.TAG, e);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        onFinished((Void) result);
    }

    protected void onFinished(Void result) {
        try {
            fragment.requestReload();
            // If the dialog was never built because onPreExecute failed, this throws and is only
            // logged, and the reload message is skipped.
            dialog.dismiss();
            Message message = fragment.handler.obtainMessage(0);
            fragment.handler.sendMessage(message);
        } catch (Exception e) {
            Logger.error(WhitelistUserFragment.TAG, e);
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return populateWhitelist((Void[]) params);
    }
}
