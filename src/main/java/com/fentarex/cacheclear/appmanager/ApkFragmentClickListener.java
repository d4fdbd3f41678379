/*
 * Forwards a tap on the title-bar action button to the page at pager position 1, cast to
 * ApkManagerFragment, through its onActionClick method.
 */
package com.fentarex.cacheclear.appmanager;

import android.view.View;

import com.fentarex.cacheclear.appmanager.view.apk.ApkManagerFragment;

class ApkFragmentClickListener implements View.OnClickListener {

    final AppManagerActivity activity;

    ApkFragmentClickListener(AppManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ApkManagerFragment apkFragment = (ApkManagerFragment) activity.pagerAdapter.findFragment(1);
        apkFragment.onActionClick(v);
    }
}
