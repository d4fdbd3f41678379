/*
 * Dismiss callback that switches the screen to the clean result. It formats the cleaned size from
 * scanTask, wraps it in a colored font tag, fills and shows the result view, and offers the rating
 * dialog. It then hides both lists, lowers totalSize by the cleaned size and saves the remainder.
 */
package com.fentarex.cacheclear.clean;

import android.text.Html;
import android.view.View;
import android.widget.AbsListView;

import base.util.analytics.AnalyticsHelper;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import base.util.FileSizeFormatter;

class ResultDisplayListener implements com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback {
    final JunkCleanActivity activity;

    ResultDisplayListener(JunkCleanActivity activ) {

        activity = activ;

    }

    @Override
    public void onDismiss(AbsListView listView, int[] reverseSortedPositions) {
        // Any error while building the result is swallowed, so the lists may stay visible if it
        // fails early.
        try {

            // sizeCalculated lets only the first call build the result, so repeated dismiss
            // callbacks do not subtract the cleaned size twice.
            if (activity.sizeCalculated) {
                return;
            }
            activity.sizeCalculated = true;
            //format size for html
            String formatSize = FileSizeFormatter.formatSizeAuto(activity.scanTask.size);


            // String.format puts the size text into %1$s, and Html.fromHtml later turns the font
            // tag into colored styled text.
            final String HTML_MODEL = "<font color=" + ThemeManager.getInstance().getColor(R.color.cabbage_card_light_text_color) + ">%1$s</font>";
            formatSize = String.format(HTML_MODEL, formatSize);

            String htmlString = activity.getString(R.string.junk_scan_summary, formatSize);
            //boost result
            activity.resultView.setCompeleteResult(activity.getString(R.string.clean_anim_title), Html.fromHtml(htmlString));
            // plain-text copy for the result animation
            activity.resultView.startResultAnimation(activity.getString(R.string.clean_anim_title), Html.fromHtml(htmlString).toString());
            activity.resultView.setVisibility(View.VISIBLE);
            activity.resultView.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.cabbage_status_bar_background));
            activity.maybeShowRatingDialog(activity);
            activity.expandListView.setVisibility(View.GONE);
            activity.junkListView.setVisibility(View.GONE);

            //update total size
            activity.totalSize -= activity.scanTask.size;
            //store the remaining total size
            JunkScanState.getInstance(activity.getApplicationContext()).setTimestamp(activity.totalSize);


            AnalyticsHelper.trackEvent(activity.getAppContext(), "junk_result");
        } catch (Throwable e) {

        }
    }

}
