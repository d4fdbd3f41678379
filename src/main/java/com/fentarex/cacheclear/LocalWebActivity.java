package com.fentarex.cacheclear;

import android.os.Bundle;
import android.webkit.WebView;

import base.util.ui.titlebar.BaseTitlebarActivity;

/**
 * Shows a page that ships with the app (the terms of service opened from AboutActivity).
 */
public class LocalWebActivity extends BaseTitlebarActivity {

    public static final String TERMS_PAGE = "file:///android_asset/html/terms.html";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_web);
        setTitle(R.string.about_tos_title);
        WebView webView = (WebView) findViewById(R.id.local_web_view);
        webView.loadUrl(TERMS_PAGE);
    }
}
