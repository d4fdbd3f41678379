/*
 * Confirmation dialog that builds and shows a MaterialDialog as soon as it is constructed, with
 * itself as the button callback. A positive press posts a WhitelistChangeEvent carrying the
 * pager's current page, and WhitelistUserFragment answers that event by starting
 * ResetWhitelistTask. Cancel does nothing.
 */
package com.fentarex.cacheclear.whitelist;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

import de.greenrobot.event.EventBus;

class ClearWhitelistDialog extends MaterialDialog.ButtonCallback {


    final AWhitelist2 activity;

    ClearWhitelistDialog(final AWhitelist2 activity) {
        this.activity = activity;
        new MaterialDialog.Builder(activity.onScanFinished())
                .title(R.string.cache_whitelist_clear_title)
                .content(R.string.cache_whitelist_clear_content)
                .positiveText(R.string.manual_clear)
                .negativeText(R.string.cancel)
                .callback(this)
                .show();
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // 刷新
        EventBus.getDefault().post(new WhitelistChangeEvent(activity.viewPager.getCurrentItem()));
    }
}
