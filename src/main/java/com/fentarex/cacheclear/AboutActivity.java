/*
 * Shows the about screen. onCreate fills in the slogan and a version label made of V plus the
 * app's version name, logs an about analytics event, and routes five click targets to onClick,
 * which opens the store page, a share sheet, a prefilled support email or a local web page.
 */
package com.fentarex.cacheclear;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.util.analytics.AnalyticsHelper;
import base.util.ui.titlebar.BaseTitlebarActivity;

import util.AppUtils;

public class AboutActivity extends BaseTitlebarActivity implements View.OnClickListener {

    public static final String TAG2 = "AboutActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitle(R.string.about_and_parameters);
        findViewById(R.id.about_rate).setOnClickListener(this);
        findViewById(R.id.about_share).setOnClickListener(this);
        findViewById(R.id.about_feedback).setOnClickListener(this);
        findViewById(R.id.about_help).setOnClickListener(this);
        findViewById(R.id.iv_about_tos).setOnClickListener(this);

        TextView sloganTv = findViewById(R.id.about_slogan);
        TextView version = findViewById(R.id.about_version);
        sloganTv.setText(R.string.app_slogan);
        version.setText("V" + AppUtils.getVersionName(getHostActivity()));
        AnalyticsHelper.trackEvent(getAppContext(), "about");
    }

    @Override
    public void onClick(View v) {
        // Help and feedback both mail the same support address and differ only in the first text
        // argument they pass. Any id not listed here falls through and nothing happens.
        switch (v.getId()) {
            case R.id.about_rate:
                // The store page opened is for the package name held in the AppSettings config.
                AppUtils.openStorePage(this, AppSettings.getInstance(getApplicationContext()).getConfig().getPackageName());
                break;
            case R.id.about_share:
                AppUtils.shareText(this, getString(R.string.app_share_title), getString(R.string.app_share_text));
                break;
            case R.id.about_help:
                AppUtils.shareEmail(this, new String[]{"support@app.example"}, getString(R.string.translate_content), getString(R.string.feedback_email_default));
                break;
            case R.id.about_feedback:
                AppUtils.shareEmail(this, new String[]{"support@app.example"}, getString(R.string.feedback_edit_default), getString(R.string.feedback_email_default));
                break;
            case R.id.iv_about_tos:
                // The terms page is shown by LocalWebActivity, and no extras are passed to it.
                startActivity(new Intent(this, LocalWebActivity.class));
                break;
        }
    }

}
