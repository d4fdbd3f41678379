/*
 * A dialog-style screen that explains why storage access is needed and asks for it. The "type"
 * extra chooses its content. For type 1 it fills four icon-and-text rows and the button requests
 * the missing permissions. When the system returns a result, the optional permissionChecker is
 * called and the screen closes.
 */
package com.fentarex.cacheclear.permission;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import base.util.ui.activity.BaseActivity;

import com.iconics.view.IconicsTextView;
import com.fentarex.cacheclear.R;

import util.PermissionCallback;
import util.PermissionUtils;

public class PermissionsGrantActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set from outside before the request. It is called with no arguments once any result arrives,
     * whether granted or denied.
     */
    public PermissionCallback permissionChecker;
    /**
     * Defaults to 1, and bindViews overwrites it from the intent.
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
        // requestWindowFeature must run before any content is set, so it comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permissions_grant);
        bindViews();
    }

    private void bindViews() {
        // A missing extra gives type 1.
        permissionType = getIntent().getIntExtra("type", 1);
        TextView buttonTV = (TextView) findViewById(R.id.text);
        buttonTV.setText(getString(R.string.grant));

        IconicsTextView iconicsTextView1 = (IconicsTextView) findViewById(R.id.icon_install_helper);
        TextView desc1 = (TextView) findViewById(R.id.summary_install_helper);
        IconicsTextView iconicsTextView2 = (IconicsTextView) findViewById(R.id.icon_clean_data);
        TextView desc2 = (TextView) findViewById(R.id.summary_clean_data);
        IconicsTextView iconicsTextView3 = (IconicsTextView) findViewById(R.id.icon_clean_file);
        TextView desc3 = (TextView) findViewById(R.id.summary_clean_file);
        IconicsTextView iconicsTextView4 = (IconicsTextView) findViewById(R.id.icon_clean_other);
        TextView desc4 = (TextView) findViewById(R.id.summary_clean_other);
        // Only type 1 changes the text and icons; for any other type the layout's own text is left
        // as it is.
        if(1 == permissionType){
            TextView descDown = (TextView) findViewById(R.id.desc);
            descDown.setText(R.string.storage_grant);

            iconicsTextView1.setText("{AIO_ICON_SOLID_APP_TO_SD}");
            desc1.setText(R.string.grant_access_check_storage);
            iconicsTextView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

            iconicsTextView2.setText("{AIO_ICON_CLEAN_BIG_FILES}");
            desc2.setText(R.string.grant_access_check_manage_file);
            iconicsTextView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            iconicsTextView3.setText("{AIO_ICON_CLEAN_THUMB_IMAGES}");
            desc3.setText(R.string.grant_access_check_big_file);
            iconicsTextView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

            iconicsTextView4.setText("{AIO_ICON_NOTIFY_RAM}");
            desc4.setText(R.string.grant_access_check_category_takes);
            iconicsTextView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

        }

        // The button is clickable for every type, but only type 1 does anything in onClick.
        buttonTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text:
                if (1 == permissionType) {
                    // Requests the missing permissions; the system's answer comes back in
                    // onRequestPermissionsResult.
                    PermissionUtils.requestMissingPermissions(PermissionsGrantActivity.this,
                            PermissionUtils.permissions);
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the callback and the static PermissionUtils.listener so that neither keeps a
        // reference once this activity is gone.
        permissionChecker = null;
        PermissionUtils.listener = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The callback runs for any outcome, so it must check the permission state itself.
        if (permissionChecker != null) {
            permissionChecker.onResult();
        }
        // Closes the screen after any answer, granted or not.
        finish();
    }
}
