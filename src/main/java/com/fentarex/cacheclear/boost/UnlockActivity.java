/*
 * Shows a lock screen that sums up junk counts stored in user prefs and then offers one native ad.
 * onCreate builds the summary, colors its numbers and records the show time. loadAd takes a cached
 * ad from the first source that has one, in the order PrimaryAdEngine, SecondaryAdEngine,
 * AdManager, and remembers which source supplied it. It then shows a content or app-install view,
 * or the go-to-main and close buttons when no ad exists. The source flags pick which engines get
 * this activity as listener, and finish destroys the ad views, clears listeners and runs the
 * leftover cleaner.
 */
package com.fentarex.cacheclear.boost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.util.ActivityTracker;
import base.util.UserActionPrefs;
import base.util.storage.FileSizeFormatter;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.fentarex.ads.engine.AdConfig;
import com.fentarex.ads.engine.AdManager;
import com.fentarex.ads.engine.CachedNativeAd;
import com.fentarex.ads.engine.PrimaryAdEngine;
import com.fentarex.ads.engine.SecondaryAdEngine;
import com.fentarex.ads.listener.AdListener;
import com.fentarex.cacheclear.MainActivity;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.clean.leftover.LeftoverCleaner;
import com.fentarex.cacheclear.setting.SettingsManager;
import com.fentarex.cacheclear.toolbox.ThemeColors;

import java.util.ArrayList;
import java.util.List;

import util.DeviceInfo;
import util.StringUtils;

/**
 * 开屏锁屏界面
 * 
 */

public class UnlockActivity extends Activity implements AdListener, View.OnClickListener {

    public static final Object LOCK = new Object();

    /**
     * Bound to the main looper, so its messages are handled on the UI thread; onPostCreate sends
     * it message 1.
     */
    private BoostHandler handler = new BoostHandler(Looper.getMainLooper(), this);

    private View placeholderView;
    private TextView summaryText;

    private NativeContentAdView contentAdView;
    private NativeAppInstallAdView installAdView;

    private List<AdItem> pendingAds = new ArrayList<AdItem>();
    
    /* 记录广告来源 */
    private boolean loadedFromPrimaryEngine = false;
    /**
     * setAdListener reads these flags to choose which engines to address; loadAd's chained checks
     * set at most one per call.
     */
    private boolean loadedFromSecondaryEngine = false;
    private boolean loadedFromAdManager = false;

    /**
     * 设置AdListener,根据来源不同方式也不同
     * 
     * @param context
     *            上下文
     * @param listener
     *            接口监听
     */
    private void setAdListener(Context context, AdListener listener) {
        // Each flag is checked on its own, so every engine whose flag is set gets the listener.
        if (loadedFromPrimaryEngine) {
            PrimaryAdEngine primaryEngine = PrimaryAdEngine.getInstance(context);
            if (primaryEngine != null) {
                primaryEngine.setAdListener(listener);

            }
        }

        if (loadedFromSecondaryEngine) {
            SecondaryAdEngine secondaryEngine = SecondaryAdEngine.getInstance(context);
            if (secondaryEngine != null) {
                secondaryEngine.setAdListener(listener);

            }
        }

        if (loadedFromAdManager) {
            AdManager adManager = AdManager.getInstance(context);
            if (adManager != null)
                adManager.setAdListener(listener);
        }
    }

    /**
     * 加载并展示原生广告
     */
    public void loadAd() {

        // The config is used only for the close interval below.
        AdConfig config = SettingsManager.getInstance(getApplicationContext()).getAdConfig();
        Context context = getApplicationContext();

        // The first non-null ad wins: primary, then secondary, then AdManager.
        CachedNativeAd nativeAd = PrimaryAdEngine.getInstance(context).getNativeAd();
        if (nativeAd == null) {
            nativeAd = SecondaryAdEngine.getInstance(context).getNativeAd();
            if (nativeAd != null) {
                loadedFromSecondaryEngine = true;
            }else {
                nativeAd = AdManager.getInstance(context).getNativeAd();
                if (nativeAd!=null) {
                    loadedFromAdManager = true;
                }
            }
        }else {
            loadedFromPrimaryEngine = true;
        }
        // Assigned before showAdView runs, because showAdView returns without doing anything while
        // adLayout is null.
        adLayout = (RelativeLayout) findViewById(R.id.my_ad_layout);

        if (nativeAd != null) {
            findViewById(R.id.go_main_activity).setVisibility(View.GONE);
            findViewById(R.id.close_boost).setVisibility(View.GONE);
            long lastShowTime = 0;

            // On the very first ad (auto_count still 0) the base time is now and auto_count
            // becomes 1. A stored "is_ad_close_auto" value then overrides it. Example: on a first
            // run with no stored close, lastShowTime is now and the interval has not passed; on
            // later runs with none stored, the default is 0, so the interval counts as passed.
            if (UserActionPrefs.getInstance(context).getLongValue("auto_count", 0l) == 0) {
                lastShowTime = System.currentTimeMillis();
                UserActionPrefs.getInstance(context).setLongValue("auto_count", 1l);
            }
            lastShowTime = UserActionPrefs.getInstance(context).getLongValue("is_ad_close_auto", lastShowTime);

            boolean outOfTimeLimit = false;
            // Example: with 3 hours configured the limit is 3*1000*60*60 = 10,800,000 ms, so a
            // close recorded 4 hours ago sets outOfTimeLimit.
            if (System.currentTimeMillis() - lastShowTime > config.getCloseIntervalHours() * 1000 * 60 * 60) {
                outOfTimeLimit = true;
            }

            // The listener is registered on the source engines before the ad view is bound.
            setAdListener(context, this);
            // Only the type "content" takes the content layout; any other type is treated as an
            // app-install ad.
            if (nativeAd.getType().equals("content")) {

                contentAdView = (NativeContentAdView) LayoutInflater.from(context).inflate(
                        R.layout.contentad_detailcard, null);
                
                AdManager.getInstance(context).bindContentAd(context, nativeAd.getContentAd(), contentAdView);

                // The close button gets this click listener only while still inside the interval.
                if (!outOfTimeLimit) {
                    contentAdView.findViewById(R.id.btn_close).setOnClickListener(this);
                }

                showAdView(contentAdView, true);
            } else {
                NativeAppInstallAd installAd = nativeAd.getInstallAd();
                installAdView = (NativeAppInstallAdView) LayoutInflater.from(context).inflate(
                        R.layout.appinstall_detailcard, null);

                if (!outOfTimeLimit) {
                    installAdView.findViewById(R.id.btn_close).setOnClickListener(this);
                }

                AdManager.getInstance(context).bindInstallAd(context, installAd, installAdView);
                showAdView(installAdView, true);
            }

        } else {
            // With no ad from any source, the plain buttons are shown and wired instead.
            findViewById(R.id.go_main_activity).setVisibility(View.VISIBLE);
            findViewById(R.id.close_boost).setVisibility(View.VISIBLE);

            findViewById(R.id.go_main_activity).setOnClickListener(this);
            findViewById(R.id.close_boost).setOnClickListener(this);
        }
    }

    
    private RelativeLayout adLayout;
    /**
     * show ad view on showAdView
     * 
     * @param view
     *            to show adview
     * @param noticeUs
     *            whether the ad layout is made visible
     */
    public void showAdView(View view, boolean noticeUs) {
        if (adLayout == null || view == null) {
            return;
        }

        // A view may have only one parent, so it is detached first; addView would otherwise throw
        // IllegalStateException.
        ViewGroup vg = (ViewGroup) view.getParent();
        if (vg != null) {
            vg.removeView(view);
        }

        if (noticeUs) {
            adLayout.setVisibility(View.VISIBLE);
        } else {
            adLayout.setVisibility(View.GONE);
        }
        // Clearing first leaves exactly this one ad view in the layout.
        adLayout.removeAllViews();
        adLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void finish() {
        super.finish();
        // The views are destroyed and nulled, so a second finish call skips them.
        if (contentAdView != null) {
            contentAdView.removeAllViews();
            contentAdView.destroy();
            contentAdView = null;
        }

        if (installAdView != null) {
            installAdView.removeAllViews();
            installAdView.destroy();
            installAdView = null;
        }

        // The primary engine's listener is cleared whatever the flag says, the secondary engine's
        // only when the ad came from it.
        PrimaryAdEngine primaryEngine = PrimaryAdEngine.getInstance(getApplicationContext());
        if (primaryEngine != null) {
            primaryEngine.setAdListener(null);
        }
        
        if (loadedFromSecondaryEngine) {
            SecondaryAdEngine secondaryEngine = SecondaryAdEngine.getInstance(getApplicationContext());
            secondaryEngine.setAdListener(null);
        }

        // The leftover cleaner runs on every call to finish.
        LeftoverCleaner.getInstance(getApplicationContext()).clean();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        // The close time is written before the finishing check, and loadAd later reads it to
        // decide whether the close button is wired.
        UserActionPrefs.getInstance(getApplicationContext())
                .setLongValue("is_ad_close_auto", System.currentTimeMillis());
        if (this == null || this.isFinishing()) {
            return;
        }
        // The source flags decide which engines have this listener removed before finishing.
        setAdListener(getApplicationContext(), null);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        ActivityTracker.update(this);
    }

    @Override
    public void onClick(View v) {
        // The go_main_activity button opens MainActivity and closes this screen; close_boost only
        // closes it; btn_close hides the main page first and then closes.
        if (v.getId() == R.id.go_main_activity) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (v.getId() == R.id.close_boost) {
            finish();
        } else if (v.getId() == R.id.btn_close) {
            placeholderView.setVisibility(View.GONE);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lockscreen);
        placeholderView = findViewById(R.id.main_page);
        summaryText = (TextView) findViewById(R.id.sumary_text);

        // The count and size are read from prefs, not computed here.
        int count = UserActionPrefs.getInstance(getApplicationContext()).getJunkCount();
        long size = UserActionPrefs.getInstance(getApplicationContext()).getJunkSize();

        // 如果垃圾体积,数量特征提议 0 就不展示大小
        if (!(count > 0 && size > 0)) {
            // When either value is not positive, the plain text is shown and the tracker and show
            // time are still updated before returning, just as on the normal path.
            summaryText.setText(getString(R.string.lock_summary_text));
            ActivityTracker.update(this);
            UserActionPrefs.getInstance(getApplicationContext()).setLongValue("last_show_auto_time",
                    System.currentTimeMillis());
            return;
        }

        // Kept as strings so the same text can be inserted into the message and passed as a piece
        // to highlight.
        String junkCount = count + "";
        String junkSize = FileSizeFormatter.formatSize(getApplicationContext(), size);
        String highText = "";
        /* 闭源 */
        if (DeviceInfo.isLiteMode()) {
            // Lite mode shows only the count; the size string is still passed to colorizeString
            // below.
            highText = getString(R.string.lock_summary_text_closedsource, junkCount);
        } else {
            highText = getString(R.string.lock_summary_text_opensource, junkCount, junkSize);
        }

        int lightColor = ThemeColors.getColor(R.color.color_36bdd6);
        // The formatted text is passed together with the count and size strings and the highlight
        // color.
        SpannableStringBuilder stringBuilder = StringUtils.colorizeString(highText, lightColor, junkCount,
                junkSize);

        summaryText.setText(stringBuilder);

        ActivityTracker.update(this);
        // last_show_auto_time is recorded each time the summary is shown.
        UserActionPrefs.getInstance(getApplicationContext()).setLongValue("last_show_auto_time",
                System.currentTimeMillis());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Sent from onPostCreate, after onCreate has set the layout and found its views.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
