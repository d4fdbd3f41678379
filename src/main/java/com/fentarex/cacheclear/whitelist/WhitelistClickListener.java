/*
 * Opens ClearWhitelistDialog for clicks on the whitelist hint layout and ignores clicks on any
 * other view.
 */
package com.fentarex.cacheclear.whitelist;

import android.view.View;

import com.fentarex.cacheclear.R;

class WhitelistClickListener implements View.OnClickListener {

    final AWhitelist2 activity;

    WhitelistClickListener(AWhitelist2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        if (v.getId() == R.id.whitelist_hint_layout) {

            new ClearWhitelistDialog(activity);

        }



    }
}
