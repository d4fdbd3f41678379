package com.fentarex.cacheclear.whitelist;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

import de.greenrobot.event.EventBus;

/**
 * Confirmation dialog for clearing the whitelist; it acts as its own button callback, and the
 * dialog opens as soon as it is constructed.
 */
class ClearWhitelistDialog extends MaterialDialog.ButtonCallback {


    final AWhitelist2 activity;

    ClearWhitelistDialog(final AWhitelist2 activity) {
        this.activity = activity;
        new MaterialDialog.Builder(activity.onScanFinished())
                .a(R.string.cache_whitelist_clear_title)
                .c(R.string.cache_whitelist_clear_content)
                .d(R.string.manual_clear)
                .g(R.string.cancel)
                .callback(this)
                .f();
    }

    @Override
    public void a(MaterialDialog dialog) {
        // 刷新
        EventBus.getDefault().c(new WhitelistChangeEvent(activity.viewPager.c()));
    }
}
