/*
 * Handles a tap on a native ad in the result view: it logs an analytics event, opens the ad's link
 * URL with an ACTION_VIEW intent, then pings the ad's first click-tracking URL with a GET request.
 */
package com.fentarex.cacheclear.result;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import base.util.analytics.AnalyticsHelper;

import com.fentarex.cacheclear.yeahutil.bidbean.YadNativeBean;

import util.NetworkUtils;

class AdClickListener implements android.view.View.OnClickListener {
    /**
     * Both fields are final, so one listener instance serves exactly one ad bean and one view.
     */
    final YadNativeBean adBean;
    final SimpleResultView resultView;

    AdClickListener(SimpleResultView simpleresultview, YadNativeBean yadnativebean) {
        super();
        resultView = simpleresultview;
        adBean = yadnativebean;
    }

    @Override
    public void onClick(View view) {
        AnalyticsHelper.trackEvent(resultView.getContext().getApplicationContext(), "ad_ym_adclick");
        Uri uri = Uri.parse(adBean.getNativeX().getLink().getUrl());
        resultView.getContext().startActivity(new Intent("android.intent.action.VIEW", uri));
        // Only the first click tracker is pinged, if there is one.
        if (!adBean.getNativeX().getLink().getClicktrackers().isEmpty()) {
            NetworkUtils.sendGetRequest((String) adBean.getNativeX().getLink().getClicktrackers().get(0));
        }
    }
}
