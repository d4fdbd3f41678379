/*
 * Drives the boost screen's UI from numbered messages, so background work and listeners can change
 * views through one Handler. The codes are: 0 scan step or finish, 1 add a row, 2 remove the row
 * at arg1, 3 clear, 4 sort and refresh labels, 5 progress, 6 result screen, 7 load an interstitial
 * ad. Any error in a step is caught and printed, so one bad message does not stop later ones.
 */
package com.fentarex.cacheclear.boost;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import base.util.ViewUtil;
import base.util.analytics.AnalyticsHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

import java.util.Random;

class BoostHandler extends Handler
{

    final BoostFragment fragment;

    BoostHandler(BoostFragment fragment) {
        this.fragment = fragment;
    }

    public void handleMessage(Message msg) {
        try {
            RunningAppInfo info;
            switch (msg.what) {
                case 0:
                    // While a scan or delete task runs, message 0 is dropped. Before the scan
                    // finishes it starts a BoostClearTask. After that it shows the list if there
                    // are rows, or jumps to the result screen through message 6.
                    if (fragment.isTaskRunning()) {
                        return;
                    }
                    if (!this.fragment.isScanFinished()) {
                        fragment.boostTask = new BoostClearTask(fragment);
                        fragment.boostTask.execute(new Void[0]);
                        return;
                    }

                    if (fragment.junkAdapter.getCount() > 0) {
                        fragment.listView.setVisibility(View.VISIBLE);
                        fragment.sendRefreshMessage();
                        fragment.updateActionText();
                        fragment.updateSizeLabel(false);

                        // This drives the progress bar to full: arg1 100 and arg2 100 pass the
                        // arg1 <= arg2 check in case 5.
                        Message progressMessage = fragment.handler.obtainMessage(5);
                        progressMessage.arg1 = 100;
                        progressMessage.arg2 = 100;
                        progressMessage.sendToTarget();

                        fragment.summaryView.setVisibility(View.INVISIBLE);
                        fragment.summaryView.setGravity(Gravity.CENTER);

                        return;
                    }
                    fragment.listView.setVisibility(View.INVISIBLE);
                    fragment.handler.sendEmptyMessage(6);
                    return;

                case 1:
                    info = (RunningAppInfo) msg.obj;
                    fragment.junkAdapter.addItem(info);
                    fragment.updateSizeLabel(false);
                    break;
                case 2:
                    fragment.junkAdapter.removeItem(msg.arg1);
                    break;
                case 3:
                    this.fragment.junkAdapter.clearItems();
                    break;
                case 4:
                    fragment.junkAdapter.sortItems();
                    fragment.updateCountText();
                    fragment.updateSizeLabel(false);
                    fragment.updateActionText();

                    ViewUtil.setBackground(fragment.actionButton, ThemeManager.getInstance().
                            getDrawable(R.drawable.selector_littlewhite_button));
                    this.fragment.actionButton.setTextColor(
                            this.fragment.getResources().getColor(R.color.button_text_black_sub));
                    break;

                case 5:
                    if (msg.obj != null) {
                        fragment.summaryView.setText(msg.obj.toString());
                    }

                    // Progress is applied only when arg1 does not exceed arg2. For example, arg1
                    // 120 with arg2 100 leaves the bar unchanged, while the summary text is still
                    // updated.
                    if (msg.arg1 <= msg.arg2) {
                        fragment.progressBar.setProgress(msg.arg1);
                    }

                    break;
                case 6:
                    fragment.listView.setVisibility(View.GONE);
                    fragment.titleBarLayout.setVisibility(View.GONE);
                    fragment.actionButton.setVisibility(View.GONE);

                    fragment.resultView.showResult(fragment.cleanSize);

                    fragment.backIcon.setVisibility(View.INVISIBLE);
                    // After the result screen is shown, the fragment's loading flag is set true.
                    fragment.loading = true;
                    AnalyticsHelper.trackEvent(fragment.getContext(), "boost_result");
                    break;
                case 7:

                    Random random = new Random();
                    // nextInt(2) yields 0 or 1, picking one of the first two ad unit ids.
                    int rNum = random.nextInt(2);

                    fragment.interstitialAd = new InterstitialAd(fragment.getContext());
                    fragment.interstitialAd.setAdUnitId(fragment.adUnitIds[rNum]);

                    AdRequest adRequest = new AdRequest.Builder().build();
                    fragment.interstitialAd.loadAd(adRequest);
                    break;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
