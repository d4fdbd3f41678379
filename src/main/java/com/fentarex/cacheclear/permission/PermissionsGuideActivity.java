/*
 * A guide screen that tells the user how to grant a permission in the system settings and then
 * opens those settings. Type 1 covers storage and opens the app-details page. Type 5 covers
 * drawing over other apps and opens the overlay-permission page, or the app-details page when
 * Build.BRAND is "htc". The screen closes after the button is pressed.
 */
package com.fentarex.cacheclear.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import base.util.ChannelUtils;
import base.util.ui.activity.BaseActivity;

import com.fentarex.cacheclear.R;

public class PermissionsGuideActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Defaults to 1 until bindViews reads the "type" extra.
     */
    private int permissionType = 1;

    @Override
    protected Activity getHostActivity() {
        return this;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before any content is set, so it runs ahead of super.onCreate and
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permissions_guide);
        bindViews();
    }

    private void bindViews() {
        permissionType = getIntent().getIntExtra("type", 1);
        TextView title = (TextView) findViewById(R.id.scroll_content_title);
        TextView summary = (TextView) findViewById(R.id.scroll_content_text);
        TextView buttonTV;
        // Storage guide: sets the step title, the explanation and the button label.
        if (1 == permissionType) {
            title.setText(R.string.permission_guide_step_2);
            summary.setText(R.string.guide_storage);
            buttonTV = (TextView) findViewById(R.id.desc);
            buttonTV.setText(R.string.storage_grant);
        } else if (5 == permissionType) {
            summary.setText(R.string.drawover_summary);
            title.setText(R.string.permit_drawing_over_other_apps);
            findViewById(R.id.hover_ball).setVisibility(View.GONE);
            findViewById(R.id.scroll_content_icon).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.scroll_content_title2)).setVisibility(View.GONE);
            TextView guideStep1 = (TextView) findViewById(R.id.guide_step_first);
            TextView guideStep2 = (TextView) findViewById(R.id.guide_step_second);
            TextView guideStep3 = (TextView) findViewById(R.id.guide_step_third);
            guideStep1.setText(R.string.drawover_guide_tip_0);
            guideStep2.setText(R.string.drawover_guide_tip_1);
            guideStep3.setText(R.string.drawover_guide_tip_2);
            ((TextView) findViewById(R.id.guide_step_title)).setText(R.string.drawover_guide);
            ((TextView) findViewById(R.id.scroll_content_text_special)).setText(R.string.drawover_summary);
            buttonTV = (TextView) findViewById(R.id.desc);
            buttonTV.setText(R.string.overdraw_grant);
        }
        // The listener is set for every type; a type other than 1 or 5 keeps the layout text, and
        // the button only closes the screen.
        findViewById(R.id.guide_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guide_button:
                try {
                    if (5 == permissionType) {
                        // For the brand "htc", the app-details page opens instead of the
                        // overlay-permission page.
                        if (!"htc".equalsIgnoreCase(Build.BRAND)) {
                            // The "package:" URI opens the overlay setting for this app only.
                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        } else {
                            ChannelUtils.openAppDetails(getAppContext(), getPackageName());
                        }
                    } else if (1 == permissionType) {
                        ChannelUtils.openAppDetails(getAppContext(), getPackageName());
                    }
                } catch (Exception e) {
                }
                // Runs even when starting the settings screen threw an exception that the empty
                // catch swallowed, so the guide always closes.
                finish();
                break;
            default:
                break;
        }

    }
}
