/*
 * Screen that lists running apps in a BoostAdapter, lets the user pick which ones to clean and
 * then shows a result view. onCreateView builds the list with a scan header and seeds the adapter
 * from the items UpdateGate holds; onDestroy writes the adapter's items back to UpdateGate. Many
 * state changes are posted as numbered messages to a BoostHandler (0, 2, 3, 4 and 7 are sent
 * here), so their work runs on that handler in the order sent. Whitelist edits, EventBus
 * memory-boost events, list taps and lifecycle callbacks feed into the same adapter and views.
 */
package com.fentarex.cacheclear.boost;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.android.view.CleanBoost;
import base.android.view.JunkShadowText;
import base.util.ViewUtil;
import base.util.analytics.AnalyticsHelper;
import base.util.intent.IntentHelper;
import base.util.storage.FileSizeFormatter;
import base.util.ui.fragment.BaseFragment;

import com.google.android.gms.ads.InterstitialAd;
import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.command.ProcessCleaner;
import com.fentarex.cacheclear.cooler.CoolerAnimateDismissAdapter;
import com.fentarex.cacheclear.receiver.PackageChangeListener;
import com.fentarex.cacheclear.receiver.PackageEventReceiver;
import com.fentarex.cacheclear.result.ResultView;
import com.fentarex.cacheclear.whitelist.AWhitelist2;
import com.fentarex.cacheclear.whitelist.WhitelistDatabase;

import de.greenrobot.event.EventBus;

import lanbetra.android.os.ModernAsyncTask;

import java.util.ArrayList;

import util.DeviceInfo;
import com.fentarex.cacheclear.R;

public class BoostFragment extends BaseFragment implements AdapterView.OnItemClickListener, PackageChangeListener, net.ui.popup.OnActionClickListener {
    public static final String TAG = "BoostFragment";
    ProgressBar progressBar;
    InterstitialAd interstitialAd;
    ListView listView;
    BoostAdapter junkAdapter;
    private BoostAdapter resultAdapter;
    TipPopup scanner;
    /**
     * Sum of the memory of the rows that were selected when refreshList ran; showResult passes it
     * to the result view.
     */
    long cleanSize;
    BoostClearTask boostTask;
    JunkDeleteTask emptyTask;
    ProcessCleaner commandHandler;
    RelativeLayout titleBarLayout;
    JunkShadowText shadowText;
    int count;
    String titlePrefix;
    ResultView resultView;
    private ScreenDialogReceiverRegistry eventBus;
    private View headerView;
    private View footerView;
    IconicsTextView backIcon;
    private TextView titleView;
    TextView actionButton;
    TextView summaryView;
    boolean loading = false;
    String[] adUnitIds;
    ViewTreeObserver.OnPreDrawListener preDrawListener;
    private com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback dragListener;
    Handler handler;
    private View.OnClickListener clickListener;

    /**
     * The listeners and the handler are created here, before onCreate runs, because onCreate
     * already sends a message to the handler.
     */
    public BoostFragment() {
        String[] adBuilder = new String[2];
        adBuilder[0] = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        adBuilder[1] = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        this.adUnitIds = adBuilder;
        this.preDrawListener = new BoostPreDrawListener(this);
        this.dragListener = new ItemDismissListener(this);
        this.handler = new BoostHandler(this);
        this.clickListener = new BoostClickListener(this);

    }

    /**
     * Acts only when addApp returns a positive value and the adapter exists. It posts message 2
     * with the row position in arg1 and then refresh message 4, both to the same handler, so the
     * removal is queued ahead of the refresh.
     */
    void onWhitelistRemoved(int position, String packageName, String appName) {
        if(WhitelistDatabase.getInstance(this.getContext()).addApp(packageName, appName) > 0) {
            if(this.junkAdapter != null) {
                Message message = this.handler.obtainMessage(2);
                message.arg1 = position;
                this.handler.sendMessage(message);
                this.sendRefreshMessage();
            }
        }
    }

    /**
     * With refreshSize the shadow text's stop flag is cleared and it is given the new target size;
     * otherwise the size is shown as a stopped junk size. Nothing happens if either the adapter or
     * the shadow text is missing.
     */
    void updateShadowText(long size, boolean refreshSize) {
        if(this.junkAdapter != null) {
            JunkShadowText shadow = this.shadowText;

            if(shadow == null) {
                return;
            }

            if(refreshSize) {
                this.shadowText.clearStopScanFlag();
                this.shadowText.setTargetSize(size);
                return;
            }

            this.shadowText.setStoppedJunkSize(size);
            return;
        }
    }

	/**
	 * A null task counts as inactive; a cancelled task still counts as active while its status is
	 * RUNNING.
	 */
	boolean isTaskActive(ModernAsyncTask task) {
		return task == null ? false : task.getStatus() == ModernAsyncTask.Status.RUNNING;
	}

	/**
	 * Callers must make sure junkAdapter is set, because getTotalSize is called on it before
	 * updateShadowText checks for null.
	 */
	void updateSizeLabel(boolean refreshSize) {
        this.updateShadowText(this.junkAdapter.getTotalSize(), refreshSize);
    }

    final View inflateView(int layoutId) {
        return LayoutInflater.from(this.getContext()).inflate(layoutId, null);
    }

    private int getColorRes(int colorResId) {
        return ThemeManager.getInstance().getColor(colorResId);
    }

    private void setupResultView() {
        this.resultView = (ResultView)this.findView(R.id.rl_result);
        if(this.resultView != null) {
            this.resultView.setResultType("boost");
            this.resultView.initViews();
        }
    }

    /**
     * Walks the rows from the end so that removing index i does not shift rows still to be
     * checked. For example, with three rows where rows 0 and 2 are listed, row 2 is removed first,
     * then row 0, and row 1 is left at index 0. A null or empty list returns early without
     * touching the views.
     */
    private void removeWhitelistedItems() {
        if(this.junkAdapter != null) {
            if(this.junkAdapter.items != null) {
                if(this.junkAdapter.items.size() == 0) {
                    return;
                }
            } else {
                return;
            }

            int i = this.junkAdapter.items.size();
            // The package-name list is read once and reused for every isListed check in the loop.
            ArrayList list = WhitelistDatabase.getInstance(this.getContext()).getPackageNames();
            --i;
            for(; i >= 0; --i) {
                if(WhitelistDatabase.getInstance(this.getContext()).isListed(((ArrayList)list), ((RunningAppInfo) this.junkAdapter.items.get(i)).packageName)) {
                    this.junkAdapter.items.remove(i);
                }
            }

            // After the removals, the list, the size label (shown as a stopped size) and the
            // button text are refreshed together.
            this.junkAdapter.notifyDataSetChanged();
            this.updateSizeLabel(false);
            this.updateActionText();
            return;
        }
    }

	final void sendRefreshMessage() {
		Message message = this.handler.obtainMessage(4);
		this.handler.sendMessage(message);
	}

	/**
	 * Returns false straight away while UpdateGate's count is exactly 1. Otherwise it returns
	 * shouldUpdate(), and when that is false it also posts message 3.
	 */
	final boolean isScanFinished() {
        boolean finished = false;
		if (UpdateGate.getInstance(this.getContext()).getCount() == 1) {
			return finished;
		}

		finished = UpdateGate.getInstance(this.getContext()).shouldUpdate();
		if(!finished) {
			Message message = this.handler.obtainMessage(3);
			this.handler.sendMessage(message);
		}

		return finished;
	}

    /**
     * True only for a non-null, uncancelled boostTask whose status is RUNNING; list taps are
     * ignored while it is true.
     */
    final boolean isTaskRunning() {
        return this.boostTask == null || this.boostTask.isCancelled() || this.boostTask.getStatus() != ModernAsyncTask.Status.RUNNING ? false : true;
    }

    /**
     * With nothing selected the button shows the plain label. Otherwise a suffix is added: the
     * selected count in lite mode, or else the formatted selected size, for example the label plus
     * "(3)" or the label plus "(120 MB)".
     */
    final void updateActionText() {
        if(this.junkAdapter != null) {
            long selectedCount = this.junkAdapter.getSelectedCount();

            if(selectedCount == 0) {
                this.actionButton.setText(this.getString(R.string.process_toolbar_button));
            } else {
                long selectedSize = this.junkAdapter.getSelectedSize();
                String sizeHint = "(" + FileSizeFormatter.formatSize(this.getContext(), selectedSize) + ")";
                String diskCleanHint = this.getString(R.string.process_toolbar_button);
                String countHint = "(" + selectedCount + ")";
                if(DeviceInfo.isLiteMode()) {
                    this.actionButton.setText(diskCleanHint + countHint);
                } else {
                    this.actionButton.setText(diskCleanHint + sizeHint);
                }
            }
        }
    }

    final void updateCountText() {
        if (this.junkAdapter != null) {
            // The adapter count is appended straight after the status string, with no separator
            // added here.
            String countText = this.getString(R.string.process_statusbar_running) + this.junkAdapter.getCount();
            this.summaryView.setText(countText);
        }
    }

    /**
     * Hides the result view and the button, then copies every row into a fresh resultAdapter,
     * records each index and adds the memory of selected rows to cleanSize. For example, rows with
     * memory 100 and 50, with only the first selected, give cleanSize 100 and indexes [0, 1].
     */
    final void refreshList() {
        if(this.resultView != null) {
            this.resultView.setVisibility(View.GONE);
        }

        this.actionButton.setVisibility(View.GONE);
        this.cleanSize = 0;
        this.resultAdapter = new BoostAdapter(this, this.getContext(), new ArrayList<RunningAppInfo>());
        ArrayList<Integer> disapearIndexs = new ArrayList<Integer>();
        for(int i = 0; i < this.junkAdapter.getCount(); ++i) {
            RunningAppInfo item = this.junkAdapter.getItemAt(i);
            this.resultAdapter.addItem(item);
            disapearIndexs.add(i);
            if(item.isSelected()) {
                this.cleanSize += item.memory;
            }
        }

        CoolerAnimateDismissAdapter dismissAdapter = new CoolerAnimateDismissAdapter(this.resultAdapter, this.dragListener);
        dismissAdapter.setAbsListView(this.listView);
        this.listView.setAdapter(dismissAdapter);
        // Posting defers AddItemsRunnable until the list has taken the new dismiss adapter set on
        // the lines above.
        this.listView.post(new AddItemsRunnable(this, dismissAdapter, disapearIndexs));
    }

    /**
     * Iterates backwards so that removing by index leaves the lower indexes still to visit
     * unchanged; the adapter is not notified here.
     */
    final void removeSelectedItems() {
        int i;
        for(i = this.junkAdapter.getCount() - 1; i >= 0; --i) {
            if(this.junkAdapter.getItemAt(i).isSelected()) {
                this.junkAdapter.items.remove(i);
            }
        }
    }

    /**
     * Does nothing once the fragment is detached, since the views and context it uses belong to an
     * attached fragment.
     */
    final void showResult() {
        if (!this.isAdded()) {
            return;
        }

        if (this.resultView != null) {
            this.resultView.showResult(this.cleanSize);
            // The interstitial is shown only if it has already finished loading; nothing waits for
            // a pending load.
            if (this.interstitialAd != null && (this.interstitialAd.isLoaded())) {
                this.interstitialAd.show();
            }

            AnalyticsHelper.trackEvent(this.getContext(), "boost_result");
        }
        // titleBarLayout is hidden under the listView check; onCreateView assigns both fields in
        // the same pass.
        if(this.listView != null){
            this.titleBarLayout.setVisibility(View.GONE);
            this.listView.setVisibility(View.GONE);
        }
    }

    @Override
    protected BaseFragment createFragment() {
        return this;
    }

    /**
     * Only the first popup entry is handled, and it opens the whitelist screen.
     */
    @Override  
    public void onActionClick(net.ui.popup.PopupWindow2 popup, int position, int id) {
        if(position == 0) {
            IntentHelper.startActivity(getContext(), AWhitelist2.class);
        }
    }

    @Override
    public void onPackageChanged(String packageName) {
    }

    /**
     * Message 0 is sent only after the hosting activity has been created.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Message message = this.handler.obtainMessage(0);
        this.handler.sendMessage(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Message 7 is queued before any view exists. The package listener registered next is
        // removed again in onDestroy.
        this.handler.sendEmptyMessage(7);
        PackageEventReceiver.addListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setRootLayout(R.layout.fragment_boost);
        this.titlePrefix = this.getString(R.string.scanning) + ": ";

        this.commandHandler = new ProcessCleaner(this.getContext());
        this.commandHandler.setMode(2);
        this.listView = (ListView) this.findView(R.id.list_view);
        this.titleBarLayout =  (RelativeLayout) LayoutInflater.from(this.getActivity()).inflate(R.layout.junk_scan_header, null);
        this.shadowText = (JunkShadowText)this.titleBarLayout.findViewById(R.id.viewflipper_shadow_size);
        this.shadowText.setShadowTextBackgroundColor(this.getColorRes(R.color.boost_shadow_text));
        this.shadowText.setPaintColor(this.getColorRes(R.color.boost_shadow_text), this.getColorRes(R.color.boost_shadow_text));
        // In lite mode the header is never added to the list, but its progress bar, summary and
        // shadow text are still looked up and used.
        if(!DeviceInfo.isLiteMode()) {
            this.listView.addHeaderView(this.titleBarLayout);
        }

        this.listView.setOnItemClickListener(this);
        this.bindListView(this.listView);
        BoostViewContainer viewContainer = (BoostViewContainer)this.findView(R.id.root_view);
        viewContainer.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        // The adapter starts from UpdateGate's stored items, the same list that onDestroy saves
        // back.
        this.junkAdapter = new BoostAdapter(this, this.getContext(), UpdateGate.getInstance(this.getContext()).getItems());
        this.listView.setAdapter(this.junkAdapter);
        // The list starts invisible, and nothing in this method makes it visible.
        this.listView.setVisibility(View.INVISIBLE);
        this.setupResultView();
        // Registering enables onEventMainThread; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        this.eventBus = new ScreenDialogReceiverRegistry(this.getContext());

        this.headerView = this.findView(R.id.boost_fragment_appbar);
        this.footerView = this.findView(R.id.back_iv);
        this.backIcon = (IconicsTextView) this.findView(R.id.menu_iv);
        this.backIcon.setTag(CleanBoost.Icon.AIO_ICON_BACK.getFormattedName());
        this.footerView.setOnClickListener(this.clickListener);
        this.backIcon.setOnClickListener(this.clickListener);
        this.titleView = (TextView)this.findView(R.id.title_tv);
        this.titleView.setText(this.getString(R.string.boost));
        this.findView(R.id.action_iv).setVisibility(View.GONE);
        this.actionButton = (TextView) this.findView(R.id.action_bottom_tv);
        this.progressBar = (ProgressBar) this.titleBarLayout.findViewById(R.id.junk_standard_scan_progress);
        this.summaryView = (TextView) this.titleBarLayout.findViewById(R.id.tv_scan_path);
        this.summaryView.setText(this.titlePrefix);
        this.actionButton.setOnClickListener(this.clickListener);
        if (DeviceInfo.isLiteMode()) {
            ViewUtil.setBackground(this.actionButton, ThemeManager.getInstance().getDrawable(R.drawable.v6_toolbar_btn_blue_selector));
            this.actionButton.setTextColor(this.getResources().getColor(R.color.common_button1_text_color));
        } else {
            this.actionButton.setBackgroundResource(R.drawable.v6_toolbar_btn_white_selector);
        }

        // The button shows the scanning label until updateActionText replaces it.
        this.actionButton.setText(R.string.scanning);
        return  this.getRootView();
    }

    /**
     * Saves the current rows to UpdateGate, cancels both tasks, drops pending handler work and
     * detaches listeners and ads, so that no callbacks reach the destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        PackageEventReceiver.removeListener(this);
        EventBus.getDefault().unregister(this);

        this.eventBus.unregister();

        if(this.junkAdapter != null) {
            // The saved list is the one the next instance's adapter starts from in onCreateView.
            UpdateGate.getInstance(this.getContext()).setItems(this.junkAdapter.items);
        }

        if(this.boostTask != null) {
            this.boostTask.cancel(true);
        }

        if(this.emptyTask != null) {
            this.emptyTask.cancel(true);
        }

        if(this.handler != null) {
            // A null token removes every queued message and callback on this handler.
            this.handler.removeCallbacksAndMessages(null);
        }

        if(this.commandHandler != null) {
            this.commandHandler.setListener(null);
        }

        if(this.interstitialAd != null) {
            this.interstitialAd.setAdListener(null);
            this.interstitialAd = null;
        }

        if(this.resultView != null) {
            this.resultView.releaseAds();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Each non-null event opens MemoryBoostActivity in a new task; EventBus calls this on the main
     * thread.
     */
    public void onEventMainThread(MemoryBoostEvent event) {
        if(event == null) {
            return;
        }

        Intent intent = new Intent(this.getContext(), MemoryBoostActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

    /**
     * Toggles a row only when no boost task is running and id lies in [0, count). Taps made while
     * a task runs do nothing, not even a text update.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(!this.isAdded()) {
            return;
        }

        if(!this.isTaskRunning()) {
            if(this.junkAdapter != null) {
                if((id >= (0)) && (id < (this.junkAdapter.getCount()))) {
                    this.junkAdapter.toggleItem((int) id);
                }
            }

            this.updateActionText();
            return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume increments UpdateGate's count, the value isScanFinished compares with 1.
        UpdateGate.getInstance(this.getContext()).incrementCount();
        // Ads are reloaded only while the result view is on screen and its ad is not hidden.
        if(this.resultView != null && this.resultView.getVisibility() == View.VISIBLE && !this.resultView.adHidden) {
            this.resultView.loadAdWithFallback();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The enabled flag is reset before filtering, so each time it is set the whitelist filter
        // runs only once.
        if(WhitelistDatabase.isEnabled()) {
            WhitelistDatabase.setEnabled(false);
            this.removeWhitelistedItems();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stopping cancels the ProcessCleaner's work but keeps the object; onDestroy later clears
        // its listener.
        if(this.commandHandler != null) {
            this.commandHandler.setCancelled(true);

        }
    }

}
