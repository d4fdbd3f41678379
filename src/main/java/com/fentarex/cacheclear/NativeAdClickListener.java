package com.fentarex.cacheclear;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import base.util.analytics.AnalyticsHelper;

import com.fentarex.cacheclear.yeahutil.bidbean.YadNativeBean;

import util.NetworkUtils;

/**
 * Opens a native ad's link and reports the click.
 */
class NativeAdClickListener implements View.OnClickListener {

    final MainActivity activity;
    final YadNativeBean bean;


    NativeAdClickListener(MainActivity mainActivity, YadNativeBean yadNativeBean) {
        this.activity = mainActivity;
        this.bean = yadNativeBean;
    }

    @Override
    public void onClick(View v) {
        // The event is tracked before the link opens, so it is logged even if no app handles the
        // intent.
        AnalyticsHelper.trackEvent(activity.getAppContext().getApplicationContext(), "ad_ym_adclick");
        Uri uri = Uri.parse(bean.getNativeX().getLink().getUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // With no activity able to view the URI this throws, and the click tracker is never
        // called.
        activity.startActivity(intent);
        // Report the click to the first click tracker
        NetworkUtils.sendGetRequest(bean.getNativeX().getLink().getClicktrackers().get(0));
    }


}
