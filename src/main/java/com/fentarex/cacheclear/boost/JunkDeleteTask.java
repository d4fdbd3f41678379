/*
 * Kills the running apps selected in the boost list as a ModernAsyncTask, then updates the list
 * and offers an interstitial ad. The fragment's list is refreshed before the work, and the
 * selected rows are removed afterwards. Removal also happens when the task is cancelled, so rows
 * already killed do not stay listed. Errors at each stage are swallowed.
 */
package com.fentarex.cacheclear.boost;

import com.fentarex.ads.core.InterstitialAdManager;

import lanbetra.android.os.ModernAsyncTask;

class JunkDeleteTask extends ModernAsyncTask<Void, Void, Void>
{
    final BoostFragment fragment;

    JunkDeleteTask(BoostFragment fragment)
    {
        this.fragment = fragment;
    }

    protected Void doInBackground(Void[] params)
    {
        try {
            // Walking from the last index down checks cancellation before each entry; a cancel
            // stops the loop, leaving lower-indexed entries untouched.
            for (int i = this.fragment.junkAdapter.getCount() - 1; i >= 0; i--)
            {
                if (isCancelled())
                {
                    break;
                }
                RunningAppInfo info = this.fragment.junkAdapter.getItemAt(i);
                if (info.isSelected()) {
                    // Only selected entries are killed; the adapter itself is left unchanged here,
                    // with row removal done in onPostExecute or onCancelled.
                    this.fragment.commandHandler.killApp(info.packageName);
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        try {
            this.fragment.refreshList();
        } catch (Throwable e) {
        }
    }

    protected void onPostExecute(Void param)
    {
        try
        {
            this.fragment.removeSelectedItems();

            InterstitialAdManager ad_manager = InterstitialAdManager.getInstance(this.fragment.getContext());
            // A ready ad is shown at once; otherwise a load starts only if none is under way, so
            // one may be ready next time.
            if (ad_manager.isLoaded()) {
                ad_manager.getInterstitialAd().show();
            } else if (!ad_manager.isLoading()) {
                ad_manager.load();
            }

        } catch (Throwable e) {
        }
    }

    @Override
    protected void onCancelled() {
        try {
            this.fragment.removeSelectedItems();
        } catch (Throwable e) {
        }
    }
}
