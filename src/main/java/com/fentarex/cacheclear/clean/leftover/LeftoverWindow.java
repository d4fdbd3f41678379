/*
 * Shows a popup activity offering to clean a package's leftover files. For a silent scan,
 * handleIntent fills the fields from the intent extras and calls showResult at once. Otherwise it
 * shows a progress wheel and posts message 1 or 2 to the handler after two seconds. showResult
 * checks the fields and wires the clean button. onClick either starts one SizeToastTask per path
 * or cancels through LeftoverCleaner, then finishes. fadeOut fades the background and finishes
 * when the animation ends.
 */
package com.fentarex.cacheclear.clean.leftover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import base.util.analytics.AnalyticsHelper;

import com.manager.loader.ThemeManager;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.fentarex.cacheclear.R;
import base.util.FileSizeFormatter;

import java.util.List;

public class LeftoverWindow extends Activity implements View.OnClickListener {
    public static final String logTag = "LeftoverWindow";

    private View progressLayout;
    private View resultLayout;
    private String appName;
    private long totalSize;
    private List<String> filePaths;
    /**
     * Receives the delayed messages 1 and 2 posted by handleIntent.
     */
    Handler handler = new LeftoverHandler(this);

    private String pkgName;

    @Override
    public void onClick(View view) {
        // Only the cancel and clean buttons finish the activity; clicks from any other view return
        // early.
        if (view.getId() == R.id.leftover_cancel_btn) {
            LeftoverCleaner.getInstance(getApplicationContext()).cancel();
        } else if (view.getId() == R.id.leftover_clean_btn) {
            cleanFiles();
        } else {
            return;
        }

        finish();
    }

    private void cleanFiles() {
        // Every task gets the same totalSize, the total over all paths.
        for (int i = 0; i < filePaths.size(); i++) {
            String path = filePaths.get(i);

            new SizeToastTask(getApplicationContext(), path, totalSize).execute(new Void[0]);
        }
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            finish();
            return;
        }

        progressLayout = findViewById(R.id.progress_later_popup_progress_layout);
        resultLayout = findViewById(R.id.result_later_popup_progress_layout);
        findViewById(R.id.leftover_cancel_btn).setOnClickListener(this);

        // A missing is_slience_scan extra counts as true, which skips the progress view and shows
        // the result straight away.
        boolean boolExtra = intent.getBooleanExtra("is_slience_scan", true);
        if (!boolExtra) {
            resultLayout.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);

            ProgressWheel progressWheel = (ProgressWheel) findViewById(R.id.progress_later_scan_progress_bar);
            progressWheel.setBarColor(ThemeManager.getInstance().getColor(R.color.theme_color));
            progressWheel.setVisibility(View.VISIBLE);

            // With scan_result true the name, size and path extras are not read, so the fields
            // keep whatever an earlier intent set.
            boolean boolExtra2 = intent.getBooleanExtra("scan_result", false);
            if (boolExtra2) {
                //进度条显示时间
                handler.sendEmptyMessageDelayed(1, 2000L);
            } else {
                pkgName = intent.getStringExtra("extra_pkgname");
                appName = intent.getStringExtra("extra_appname");
                //扫描出来的总共文件大小
                totalSize = intent.getLongExtra("extra_totalsize", -1L);
                //残余文件路径
                filePaths = intent.getStringArrayListExtra("extra_filepaths");

                handler.sendEmptyMessageDelayed(2, 2000L);
            }
        } else {
            pkgName = intent.getStringExtra("extra_pkgname");
            appName = intent.getStringExtra("extra_appname");
            totalSize = intent.getLongExtra("extra_totalsize", -1L);
            filePaths = intent.getStringArrayListExtra("extra_filepaths");

            showResult();
        }
    }

    final void showResult() {
        resultLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);

        // Finishes when there is nothing to show. Because of this check, filePaths is non-null
        // whenever the clean button gets its listener, and cleanFiles relies on that. Only 0 is
        // rejected here, so a size of -1 from a missing extra passes.
        if (totalSize == 0L || filePaths == null || TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(appName)) {
            finish();
            return;
        }

        TextView textView = (TextView) findViewById(R.id.result_later_popup_progress_text);
        if (textView != null) {
            String formatSize = FileSizeFormatter.formatSizeAuto(totalSize);

            // Wraps the app name and the formatted size in font tags with the theme color.
            // leftover_popup_desc takes them as its first and second arguments, and Html.fromHtml
            // renders the tags.
            String format = String
                    .format("<font color=" + ThemeManager.getInstance().getColor(R.color.theme_color) + ">%1$s</font>", new Object[]{appName});

            String format2 = String.format("<font color=" + ThemeManager.getInstance().getColor(R.color.theme_color) + ">%1$s</font>", new Object[]{formatSize});
            textView.setText(Html.fromHtml(String.format(getString(R.string.leftover_popup_desc), new Object[]{format, format2})));
        }

        TextView textView2 = (TextView) findViewById(R.id.leftover_clean_btn);
        textView2.setTextColor(ThemeManager.getInstance().getColor(R.color.theme_color));
        textView2.setOnClickListener(this);


    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.activity_leftover);
        handleIntent(getIntent());

        AnalyticsHelper.trackEvent(getApplicationContext(), "leftover");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reruns the whole setup, so the layouts are switched again and the fields
        // are overwritten by the new extras.
        handleIntent(intent);
    }

    View fadeView;

    final void fadeOut() {
        // Skips the animation once the activity is finishing or destroyed, since finish is already
        // under way then.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1000L);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

        fadeView = findViewById(R.id.popup_window_background);
        // Clearing first drops any running animation, so a second call restarts the fade from full
        // opacity.
        fadeView.clearAnimation();
        fadeView.startAnimation(alphaAnimation);
    }
}
