/*
 * Lists the skins and switches between them. onCreate builds the list once from three parallel
 * resource arrays, marking a row selected when its key matches the stored skin. Tapping a row
 * calls applySkin, which either resets to the default skin or asks ThemeManager to load a skin
 * file. Each route starts the launch activity and broadcasts the kill action a second later; on
 * the load route both happen only after success. loadingDialog is built up front, and
 * SkinLoadCallback shows and dismisses it.
 */
package com.fentarex.cacheclear.skin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import base.util.ChannelUtils;
import base.util.analytics.AnalyticsHelper;
import base.util.ui.NpaLinearLayoutManager;
import base.util.ui.titlebar.BaseTitlebarFragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.manager.loader.ThemeManager;
import com.manager.prefs.SkinPrefs;
import com.fentarex.cacheclear.R;

import java.util.ArrayList;

public class SkinActivity extends BaseTitlebarFragmentActivity {

    private RecyclerView recyclerView;
    SkinListAdapter adapter;
    MaterialDialog loadingDialog;

    /**
     * Only builds the dialog; SkinLoadCallback.onLoadStart shows it and needs loadingDialog to be
     * non-null by then.
     */
    private void showLoadingDialog(String message) {
        loadingDialog = new MaterialDialog.Builder(this)
                .content(getString(R.string.loading))
                .cancelable(false)
                .progress(true, 0)
                .progressIndeterminateStyle(false).cancelable(false)
                .build();
    }

    private void onScanFinished() {
        showLoadingDialog("");

        // These view ids come from R.layout.skin_activity, so onCreate must set the content view
        // before this runs.
        recyclerView = (RecyclerView) this.findViewById(R.id.app_list);

        NpaLinearLayoutManager layoutManager = new NpaLinearLayoutManager(getAppContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new SkinListAdapter(this, onRecentAppsKey(), SkinPrefs.getSkinNames(getAppContext()));
        recyclerView.setAdapter(adapter);

        // The list is built synchronously, so the spinner and the empty view are hidden as soon as
        // the adapter is attached.
        findViewById(R.id.progressbar).setVisibility(View.GONE);
        findViewById(R.id.empty_view).setVisibility(View.GONE);
    }

    final ArrayList<SkinItem> onRecentAppsKey() {
        ArrayList<SkinItem> skins = new ArrayList<SkinItem>();
        String selectSkin = SkinPrefs.getSelectedSkin(this);

        int[] colorPreviewIds = getResources().getIntArray(R.array.skin_preview_colors);
        String[] colorPreviewNames = getResources().getStringArray(R.array.skin_preview_color_names);
        String[] colorPreviewKeys = getResources().getStringArray(R.array.skin_keys);

        // The colour array sets the row count. The name and key arrays must be at least as long: 5
        // colours with 4 names throws at i = 4.
        int count = colorPreviewIds.length;

        for (int i = 0; i < count; i++) {
            SkinItem item = new SkinItem(this);
            item.name = colorPreviewNames[i];
            item.key = colorPreviewKeys[i];
            item.color = colorPreviewIds[i];
            // The key is set before updateSelected, because that method leaves selected false when
            // the key is empty.
            item.updateSelected(selectSkin);
            skins.add(item);
        }

        return skins;
    }

    public void applySkin(SkinItem item) {
        // The "skin_green_b" key takes the reset path instead of loading a file; SkinListAdapter
        // also hides the new badge for this key.
        if (item.key.equals("skin_green_b")) {
            ThemeManager.getInstance().resetSkin();
            Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (i != null) {
                startActivity(i);
            }
            // The one-second delay makes the launch intent go out before the kill broadcast is
            // sent.
            new Handler().postDelayed(new SkinRestartRunnable(this), 1000);
        } else {
            // The file name is the key, an underscore and the channel; for example, key
            // "skin_blue" with channel "play" gives "skin_blue_play".
            String skinFileName = item.key + "_" + ChannelUtils.getChannel(getAppContext());
            ThemeManager.getInstance().loadSkin(skinFileName, new SkinLoadCallback(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.skin_activity);

        setTitle(R.string.skin);

        onScanFinished();

        AnalyticsHelper.trackEvent(getAppContext(), "skin");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed here, so it does not outlive the activity's window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
