/*
 * Runs a one-tap boost screen. On create it either reuses items cached in UpdateGate or starts a
 * ProcessCleaner scan on a separate thread, and it drives progress through messages to
 * OneKeyBoostHandler on the main looper. Scan callbacks collect each running app except
 * com.google.android.gms, adding its memory to totalSize and incrementing count. onFinished posts
 * message 6 no sooner than five seconds after startTime. Stopping the activity cancels the
 * cleaner, and onDestroy writes the item list back to UpdateGate under LOCK.
 */
package com.fentarex.cacheclear.boost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import base.util.UiUtils;
import base.util.analytics.AnalyticsHelper;

import com.iconics.view.IconicsTextView;
import com.fentarex.cacheclear.MainActivity;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.command.ProcessCleaner;
import com.fentarex.cacheclear.command.ScanListener;
import com.fentarex.cacheclear.command.ScanResult;
import com.fentarex.cacheclear.command.ScanTask;

import java.util.ArrayList;
import java.util.List;

public class OneKeyActivity2 extends Activity implements View.OnClickListener, ScanListener {
    public void onItemFound(final ScanResult item) {
        // The payload must be a RunningAppInfo; null items and null payloads are dropped.
        if (item == null || item.getPayload() == null) return;

        RunningAppInfo appInfo = (RunningAppInfo) item.getPayload();
        if ("com.google.android.gms".equals(appInfo.packageName)) {

        } else {
            count += 1;
            totalSize += appInfo.memory;
            items.add(appInfo);
        }
    }

    public void onItemUpdated(final ScanResult item) {
    }

    public void onProgress(Context context, ScanTask task, long progress, long total) {
    }

    public void onFinished(Context context, ScanTask task, long totalScanned, long processSize) {
        // Enforces a five-second minimum. A scan that ends after 1,800 ms gets message 6 delayed
        // by 3,200 ms, and one that ends after 6,000 ms sends it at once.
        long diffTime = System.currentTimeMillis() - startTime;
        if (diffTime < 5000) {
            handler.sendEmptyMessageDelayed(6, 5000
                    - diffTime);
        } else {
            handler.sendEmptyMessage(6);
        }
    }

    /**
     * Static lock held while the item list is stored into UpdateGate.
     */
    public static final Object LOCK = new Object();

    ImageView iconImage;
    ImageView progressImage;
    TextView statusText;
    String titleText;
    View panel;
    /**
     * Bound to the main looper, so the messages are handled on the UI thread even when the scan
     * thread sends them.
     */
    OneKeyBoostHandler handler = new OneKeyBoostHandler(Looper.getMainLooper(), this);
    boolean cacheLoaded;
    ProcessCleaner cleaner;
    List<RunningAppInfo> items = new ArrayList<RunningAppInfo>();

    long totalSize;
    int count;
    private Animation progressAnim = null;
    private IconicsTextView cancelButton;
    int unusedCounter;

    private long startTime;

    @Override
    public void finish() {
        super.finish();
    }

    private void startScan() {
        // Set first so that onFinished can measure elapsed time from it.
        startTime = System.currentTimeMillis();

        Context app = getApplicationContext();
        UpdateGate cache = UpdateGate.getInstance(app);
        cacheLoaded = cache.hasCachedItems();

        // With cached items there is no scan: the cached list is used and message 6 is scheduled
        // five seconds out. Otherwise message 7 is posted and a mode-2 cleaner is started on
        // OneKeyBoostThread.
        if (cacheLoaded) {
            items = UpdateGate.getInstance(app).getCachedItems();
            handler.sendEmptyMessageDelayed(6, 5000);
        } else {
            Message message = handler.obtainMessage(7);
            handler.sendMessage(message);

            cleaner = new ProcessCleaner(app);
            cleaner.setMode(2);
            new OneKeyBoostThread(this).start();
        }
    }

    private void loadAnimations() {
        inAnim = AnimationUtils.loadAnimation(this, R.anim.boost_dialog_in);
        progressAnim = AnimationUtils.loadAnimation(this, R.anim.boost_progress);
    }


    //for roll statusText
    final void startProgressAnimation() {
        progressImage.setVisibility(View.VISIBLE);
        progressImage.startAnimation(progressAnim);
        progressAnim.setAnimationListener(new ScrollListener(this));
        statusText.setText(titleText + ": 1%");
        handler.sendEmptyMessage(9);
    }


    /**
     * Sets the panel text first and then plays the exit animation, whose end is handled by
     * BoostDoneAnimListener.
     */
    void showMessage(String msg) {

        Animation out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.boost_dialog_out);
        out.setAnimationListener(new BoostDoneAnimListener(this));
        TextView textView = (TextView) panel.findViewById(R.id.dialog_text);
        textView.setText(msg);
        panel.startAnimation(out);
    }

    public void onClick(View v) {
        // The context view opens MainActivity. Done and close both finish, and close hides the
        // panel first. Clicks on any other view return without finishing.
        if (v.getId() == R.id.dialog_context) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (v.getId() == R.id.action_done) {
        } else if (v.getId() == R.id.dialog_close) {
            panel.setVisibility(View.GONE);
        } else {
            return;
        }

        finish();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.one_key_activity_1);

        iconImage = (ImageView) findViewById(R.id.boost_icon);
        progressImage = (ImageView) findViewById(R.id.boost_progress);
        statusText = (TextView) findViewById(R.id.boost_status);
        titleText = getString(R.string.one_key_boost).toUpperCase();
        statusText.setText(titleText);
        panel = findViewById(R.id.boost_panel);
        cancelButton = (IconicsTextView) findViewById(R.id.action_done);
        cancelButton.setOnClickListener(this);
        // Animations load before startScan runs, and message 8 is posted after the scan has begun.
        loadAnimations();
        UiUtils.disableActivityTransition(this);
        startScan();
        handler.sendEmptyMessage(8);
        AnalyticsHelper.trackEvent(getApplicationContext(), "one_key");
    }

    Animation inAnim = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is saved even when it came from the cache, and the write is guarded by LOCK.
        synchronized (LOCK) {
            UpdateGate cache = null;
            if (items != null) {
                cache = UpdateGate.getInstance(getApplicationContext());
                cache.setCachedItems(items);
            }
        }

        if (cleaner != null) {
            // Detaches the listener so a cleaner that is still running stops calling back into the
            // destroyed activity.
            cleaner.setListener((ScanListener) null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (cleaner != null) {
            // Cancels the scan as soon as the screen is no longer visible.
            cleaner.setCancelled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the UpdateGate state on every resume.
        UpdateGate.getInstance(getApplicationContext()).refresh();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        UiUtils.disableActivityTransition(this);
    }
}
