/*
 * Click handler for a native bid ad. It first logs an ad-click analytics event. It then opens the
 * ad's link URL with an ACTION_VIEW intent from the fragment's activity. Last, it requests the
 * first click-tracker URL if one is listed.
 */
package com.fentarex.cacheclear.toolbox;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import base.util.analytics.AnalyticsHelper;

import com.fentarex.cacheclear.yeahutil.bidbean.YadNativeBean;

import util.NetworkUtils;

class AdClickListener implements View.OnClickListener{
    final YadNativeBean bean;
    final ToolFragment fragment;

    AdClickListener(ToolFragment toolFragment, YadNativeBean yadNativeBean) {
        fragment = toolFragment;
        bean = yadNativeBean;
    }

    @Override
    public void onClick(View view) {
        AnalyticsHelper.trackEvent(fragment.getContext().getApplicationContext(), "ad_ym_adclick");
        Uri uri = Uri.parse(bean.getNativeX().getLink().getUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        fragment.getActivity().startActivity(intent);
        // Only the first tracker is requested. An empty list skips tracking, but the link has
        // already been opened.
        if (!bean.getNativeX().getLink().getClicktrackers().isEmpty()) {
            NetworkUtils.sendGetRequest(bean.getNativeX().getLink().getClicktrackers().get(0));
        }
    }
}
