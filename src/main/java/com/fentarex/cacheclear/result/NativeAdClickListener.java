/*
 * Handles a tap on a native bid ad shown in a ResultView, taking its context from that view and
 * the URL and trackers from the link object of the bean's native part.
 */
package com.fentarex.cacheclear.result;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import base.util.analytics.AnalyticsHelper;

import com.fentarex.cacheclear.yeahutil.bidbean.YadNativeBean;

import util.NetworkUtils;

/**
 * Logs the click, opens the bid's link URL and then fires the first click tracker, if there is
 * one.
 */
class NativeAdClickListener implements View.OnClickListener {
    final ResultView view;
    final YadNativeBean bean;
    NativeAdClickListener(ResultView view, YadNativeBean bean) {
        this.view = view;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        AnalyticsHelper.trackEvent(view.getContext().getApplicationContext(), "ad_ym_adclick");

        // If no app can open the URI, startActivity throws ActivityNotFoundException and the
        // tracker step below is never reached.
        Uri uri = Uri.parse(bean.getNativeX().getLink().getUrl());
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        view.getContext().startActivity(it);
        //监测
        if (!bean.getNativeX().getLink().getClicktrackers().isEmpty()) {
            NetworkUtils.sendGetRequest(bean.getNativeX().getLink().getClicktrackers().get(0));
        }
    }
}
