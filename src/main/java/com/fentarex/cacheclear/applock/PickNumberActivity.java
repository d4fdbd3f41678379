/*
 * Screen where the user picks a PIN: onCreate inflates the layout, hides the extra title bar
 * items, sets the title and gives the PIN view a PickNumberPinListener bound to this activity.
 * Back and the home arrow leave the screen on the first step and otherwise reset the PIN view. The
 * screen finishes whenever it stops.
 */
package com.fentarex.cacheclear.applock;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.TextView;

import base.util.ui.titlebar.BaseTitlebarFragmentActivity;

import com.fentarex.cacheclear.R;

public class PickNumberActivity extends BaseTitlebarFragmentActivity {

    private SettingPinView pinSettingView;
    private TextView titleView = null;
    /**
     * Decides what back and home do: true leaves the screen, false resets the PIN entry.
     */
    private boolean isFirstStep = true;

    /* 初始化标题栏和控件 */
    private void onScanFinished() {
        titlebarView.setAdVisible(false);
        titlebarView.setActionVisible(false);
        titlebarView.setMenuVisible(false);
        setTitle(R.string.choose_pin);
        titleView = (TextView) findViewById(R.id.title);
        pinSettingView = (SettingPinView) findViewById(R.id
                .setting_pin_view_container);

        //设置用户输入pin密码的监听事件
        pinSettingView.setPinListener(new PickNumberPinListener(this));
    }

    Handler handler = new Handler();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_pin);
        onScanFinished();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (isFirstStep) {
                // Back on the first step closes through ScreenLocker's helper, whereas the home
                // arrow calls finish directly.
                ScreenLocker.getInstance().getHelper().close(this);
            } else {
                // On a later step, back consumes the event and only clears the entry, so the
                // screen stays open.
                pinSettingView.reset();// 重置pin控件
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (isFirstStep) {
                finish();
            } else {
                pinSettingView.reset();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onStart() {
        super.onStart();
    }

    @Override protected void onStop() {

        super.onStop();
        // Stopping always finishes, so coming back later creates a new instance.
        finish();
    }
}
