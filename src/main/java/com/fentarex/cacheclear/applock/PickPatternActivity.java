/*
 * Screen where the user draws an unlock pattern: onCreate inflates the layout, hides the extra
 * title bar items, shows the draw prompt and gives the pattern view a PickPatternListener bound to
 * this activity. fadeOutHint and the recordedCells list, which starts empty, are package-visible
 * for that listener. Back and the home arrow close through ScreenLocker's helper, and stopping
 * finishes the screen.
 */
package com.fentarex.cacheclear.applock;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import base.util.ui.titlebar.BaseTitlebarFragmentActivity;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.lockview.PatternCell;

import java.util.ArrayList;
import java.util.List;

// 图形密码设置界面
public class PickPatternActivity extends BaseTitlebarFragmentActivity {

    SettingSetPatternView patternView;// 图形锁定的控件
    TextView hintText;// 提示文字
    List<PatternCell> recordedCells = new ArrayList<PatternCell>();

    /**
     * Fades the hint out over 200 ms and keeps it hidden; PatternTextFadeListener receives the
     * string id for use when the fade ends.
     */
    final void fadeOutHint(final int str) {
        AlphaAnimation textAnim = new AlphaAnimation(1, 0);
        textAnim.setDuration(200);
        textAnim.setFillAfter(true);
        hintText.startAnimation(textAnim);
        textAnim.setAnimationListener(
                new PatternTextFadeListener(this, str));
    }

    /* 初始化标题栏和控件 */
    private void onScanFinished() {
        titlebarView.setAdVisible(false);
        titlebarView.setActionVisible(false);
        titlebarView.setMenuVisible(false);

        setTitle(R.string.choose_pin);
        patternView = (SettingSetPatternView) findViewById(R.id
                .pattern_view);
        hintText = (TextView) findViewById(R.id.pattern_error_view);
        // The error view doubles as the general hint, so it is made visible and starts with the
        // draw prompt.
        hintText.setVisibility(View.VISIBLE);
        patternView.setListener(
                new PickPatternListener(this));
        hintText.setText(R.string.draw_pattern);
    }

    /* 按下后退或者actionbar的返回键 */
    private void onRecentAppsKey() {
        ScreenLocker.getInstance().getHelper().close(this);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_pattern);
        onScanFinished();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes through the helper but still returns super's result, so the default back
        // handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onRecentAppsKey();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Home closes the same way and consumes the event.
            onRecentAppsKey();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onPause() {
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override protected void onStart() {
        super.onStart();
    }

    @Override protected void onStop() {
        super.onStop();
        // Finishing on stop means this screen is never resumed after the user leaves it.
        finish();
    }
}
