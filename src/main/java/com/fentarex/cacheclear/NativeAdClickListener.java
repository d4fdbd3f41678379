package com.fentarex.cacheclear;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import base.util.analytics.AnalyticsHelper;

import com.fentarex.cacheclear.yeahutil.bidbean.YadNativeBean;

import util.NetworkUtils;

/**
 * Opens a native ad's link and reports the click. Used by every screen that shows a bid ad (exit
 * dialog, result panels, toolbox), each passing its own context.
 */
public class NativeAdClickListener implements View.OnClickListener {

    final Context context;
    final YadNativeBean bean;


    public NativeAdClickListener(Context context, YadNativeBean yadNativeBean) {
        this.context = context;
        this.bean = yadNativeBean;
    }

    @Override
    public void onClick(View v) {
        // The event is tracked before the link opens, so it is logged even if no app handles the
        // intent.
        AnalyticsHelper.trackEvent(context.getApplicationContext(), "ad_ym_adclick");
        Uri uri = Uri.parse(bean.getNativeX().getLink().getUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // With no activity able to view the URI this throws, and the click tracker is never
        // called.
        context.startActivity(intent);
        // Report the click to the first click tracker
        if (!bean.getNativeX().getLink().getClicktrackers().isEmpty()) {
            NetworkUtils.sendGetRequest(bean.getNativeX().getLink().getClicktrackers().get(0));
        }
    }


}
