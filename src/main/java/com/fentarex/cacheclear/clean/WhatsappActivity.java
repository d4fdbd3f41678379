/*
 * Screen that scans for cache and shows five category rows: images, videos, audio, voice notes and
 * documents. Each row opens a detail activity for a result. onCreate registers this activity as
 * the scanner's listener and starts the scan, and onScanFinished posts message 1 to
 * WhatsappHandler two seconds later. refreshCategories builds every row from the scanner. When all
 * five categories are null it shows the result view; otherwise it loads a native ad into
 * adContainer through onRecentAppsKey. When a detail screen returns a positive count,
 * onActivityResult rewrites that row and lowers the header size.
 */
package com.fentarex.cacheclear.clean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.android.view.JunkShadowText;
import base.multlang.MultLangTextView;
import base.util.ViewUtil;
import base.util.analytics.AnalyticsHelper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.manager.loader.ThemeManager;
import com.fentarex.ads.core.AdConfig;
import com.fentarex.ads.core.CachedAd;
import com.fentarex.ads.core.NativeAdCache;
import com.fentarex.ads.core.NativeAdManager;
import com.fentarex.ads.listener.AdEventListener;
import com.fentarex.cacheclear.AppSettings;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.notifier.NotificationHelper;
import com.fentarex.cacheclear.permission.PermissionBaseTitlebarFragmentActivity;
import com.fentarex.cacheclear.result.SimpleResultView;
import base.util.FileSizeFormatter;

import util.DeviceInfo;

import java.util.ArrayList;

/**
 * Acts as its own click listener for the five rows and as the ScanListener that the scanner calls
 * when a scan ends.
 */
public class WhatsappActivity extends PermissionBaseTitlebarFragmentActivity implements View.OnClickListener, ScanListener {
	public static final String TAG = "WhatsappActivity";
	/**
	 * Header size counter. updateCategoryView reads its target size and subtracts the size a
	 * detail screen reports from it.
	 */
	private JunkShadowText junkSizeText;
	/**
	 * Assigned only in initResultView, which runs only when every category is null. It stays null
	 * otherwise, which is why onResume and onDestroy check it.
	 */
	private SimpleResultView resultView;
	/**
	 * Set in initViews. It receives the inflated ad in showAdView and is hidden while no ad is
	 * ready.
	 */
	private RelativeLayout adContainer;

	/**
	 * Row containers looked up again on every refreshCategories call. gridLayoutCache is btn_1
	 * (images), gridLayoutMedia is btn_2 (videos), listLayoutChat is btn_3 (audio),
	 * listLayoutAudio is btn_4 (voice notes) and listLayoutOther is btn_5 (documents).
	 */
	private RelativeLayout gridLayoutCache;
	private RelativeLayout gridLayoutMedia;
	private RelativeLayout listLayoutChat;
	private RelativeLayout listLayoutAudio;
	private RelativeLayout listLayoutOther;
	/**
	 * The last ad view inflated by onRecentAppsKey; onDestroy removes its children and destroys
	 * it.
	 */
	UnifiedNativeAdView nativeAdView;

	/**
	 * Receives the delayed message 1 that onScanFinished posts.
	 */
	private Handler handler = new WhatsappHandler(this);

	/**
	 * Colors the first occurrence of the count text and of the size text inside txt with color d.
	 * A string not found (indexOf returns -1) is left uncolored, and null or empty txt returns
	 * null. Example: txt "12 files, 3.4 MB" with "12" and "3.4 MB" colors spans 0–2 and 10–16.
	 */
	private SpannableStringBuilder highlightText(String txt, String orig_count_str, String cache_size_str, int d) {
		if (txt == null || txt.length() == 0) {
			return null;
		}
		SpannableStringBuilder ss = new SpannableStringBuilder(txt);
		int index1 = txt.indexOf(orig_count_str);
		if (index1 >= 0) {
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(d);
			// With EXCLUSIVE_INCLUSIVE, text inserted right after the span's end takes the color,
			// while text inserted before its start does not.
			ss.setSpan(colorSpan, index1, index1 + orig_count_str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		}
		int index2 = txt.indexOf(cache_size_str);
		if (index2 >= 0) {
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(d);
			ss.setSpan(colorSpan, index2, index2 + cache_size_str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		}
		return ss;
	}

	/**
	 * Rewrites one row after its detail screen returns. requestCode 100–104 selects the scanner's
	 * image, video, audio, voice-note or document groups. count and size are read from the result
	 * intent and default to 0 when absent.
	 */
	private void updateCategoryView(int requestCode, Intent data) {
		int count = data.getIntExtra("count", 0);
		long size = data.getLongExtra("size", 0L);
		WhatsappCacheScanner scanner = WhatsappCacheScanner.getInstance(getAppContext());
		ArrayList<CacheGroup> groups;
		switch (requestCode) {
			case 100:
				groups = scanner.getImageGroups();
				break;
			case 101:
				groups = scanner.getVideoGroups();
				break;
			case 102:
				groups = scanner.getAudioGroups();
				break;
			case 103:
				groups = scanner.getVoiceNotesGroups();
				break;
			case 104:
				groups = scanner.getDocumentGroups();
				break;
			// Any other code leaves groups null. That takes the empty branch below, whose final
			// else writes to the document row (tv_5).
			default:
				groups = null;
				break;
		}
		int junksCount;
		long total_size;
		MultLangTextView tv;
		SpannableStringBuilder style;
		// A missing or empty category shows the "done" text built from the returned count and
		// size. It also hides the row's btn_N_right_2 view and removes btn_N's click listener; the
		// layout_N container keeps the listener set in initViews.
		if (groups == null || scanner.countItems(groups) == 0) {
			if (requestCode == 100) {
				tv = (MultLangTextView) findViewById(R.id.tv_1);
				String orig_string =
					getString(R.string.cache_clear_whatsapp_item_done_desc_type_1, count, FileSizeFormatter.formatSizeAuto(size));
				style = highlightText(orig_string, "" + count, FileSizeFormatter.formatSizeAuto(size), ThemeManager.getInstance().getColor(R.color.theme_color));
				findViewById(R.id.btn_1_right_2).setVisibility(View.INVISIBLE);
				findViewById(R.id.btn_1).setOnClickListener(null);
			} else if (requestCode == 101) {
				tv = (MultLangTextView) findViewById(R.id.tv_2);
				String orig_string =
					getString(R.string.cache_clear_whatsapp_item_done_desc_type_2, count, FileSizeFormatter.formatSizeAuto(size));
				style = highlightText(orig_string, "" + count, FileSizeFormatter.formatSizeAuto(size), ThemeManager.getInstance().getColor(R.color.theme_color));
				findViewById(R.id.btn_2_right_2).setVisibility(View.INVISIBLE);
				findViewById(R.id.btn_2).setOnClickListener(null);
			} else if (requestCode == 102) {
				tv = (MultLangTextView) findViewById(R.id.tv_3);
				String orig_string =
					getString(R.string.cache_clear_whatsapp_item_done_desc_type_0, count, FileSizeFormatter.formatSizeAuto(size));
				style = highlightText(orig_string, "" + count, FileSizeFormatter.formatSizeAuto(size), ThemeManager.getInstance().getColor(R.color.theme_color));
				findViewById(R.id.btn_3_right_2).setVisibility(View.INVISIBLE);
				findViewById(R.id.btn_3).setOnClickListener(null);
			} else if (requestCode == 103) {
				tv = (MultLangTextView) findViewById(R.id.tv_4);
				String orig_string =
					getString(R.string.cache_clear_whatsapp_item_done_desc_type_3, count, FileSizeFormatter.formatSizeAuto(size));
				style = highlightText(orig_string, "" + count, FileSizeFormatter.formatSizeAuto(size), ThemeManager.getInstance().getColor(R.color.theme_color));
				findViewById(R.id.btn_4_right_2).setVisibility(View.INVISIBLE);
				findViewById(R.id.btn_4).setOnClickListener(null);
			} else {
				tv = (MultLangTextView) findViewById(R.id.tv_5);
				String orig_string =
					getString(R.string.cache_clear_whatsapp_item_done_desc_type_4, count, FileSizeFormatter.formatSizeAuto(size));
				style = highlightText(orig_string, "" + count, FileSizeFormatter.formatSizeAuto(size), ThemeManager.getInstance().getColor(R.color.theme_color));
				findViewById(R.id.btn_5_right_2).setVisibility(View.INVISIBLE);
				findViewById(R.id.btn_5).setOnClickListener(null);
			}
		} else {
			junksCount = scanner.countItems(groups);
			total_size = scanner.getTotalSize(groups);

			String orig_string;
			if (requestCode == 100) {
				tv = (MultLangTextView) findViewById(R.id.tv_1);
				orig_string =
					getString(R.string.cache_clear_whatsapp_item_name_desc_type_1, junksCount, FileSizeFormatter.formatSizeAuto(total_size));
				style = highlightText(orig_string, junksCount + "", FileSizeFormatter.formatSizeAuto(total_size), ThemeManager.getInstance().getColor(R.color.theme_color));
			} else if (requestCode == 101) {
				tv = (MultLangTextView) findViewById(R.id.tv_2);
				orig_string =
					getString(R.string.cache_clear_whatsapp_item_name_desc_type_2, junksCount, FileSizeFormatter.formatSizeAuto(total_size));
				style = highlightText(orig_string, junksCount + "", FileSizeFormatter.formatSizeAuto(total_size), ThemeManager.getInstance().getColor(R.color.theme_color));
			} else if (requestCode == 102) {
				tv = (MultLangTextView) findViewById(R.id.tv_3);
				orig_string =
					getString(R.string.cache_clear_whatsapp_item_name_desc_type_0, junksCount, FileSizeFormatter.formatSizeAuto(total_size));
				style = highlightText(orig_string, junksCount + "", FileSizeFormatter.formatSizeAuto(total_size), ThemeManager.getInstance().getColor(R.color.theme_color));
			} else if (requestCode == 103) {
				tv = (MultLangTextView) findViewById(R.id.tv_4);
				orig_string =
					getString(R.string.cache_clear_whatsapp_item_name_desc_type_3, junksCount, FileSizeFormatter.formatSizeAuto(total_size));
				style = highlightText(orig_string, junksCount + "", FileSizeFormatter.formatSizeAuto(total_size), ThemeManager.getInstance().getColor(R.color.theme_color));
			} else {
				tv = (MultLangTextView) findViewById(R.id.tv_5);
				orig_string =
					getString(R.string.cache_clear_whatsapp_item_name_desc_type_4, junksCount, FileSizeFormatter.formatSizeAuto(total_size));
				style = highlightText(orig_string, junksCount + "", FileSizeFormatter.formatSizeAuto(total_size), ThemeManager.getInstance().getColor(R.color.theme_color));
			}
		}

		// tv and style are assigned on every path because each if/else chain ends in a plain else.
		tv.setText(style);

		// Lowers the header by the returned size and clamps at zero. For example, a target of 500
		// minus a returned 800 gives -300, which is shown as 0.
		long junkSize = junkSizeText.getTargetSize() - data.getLongExtra("size", 0L);
		if (junkSize <= 0) {
			junkSize = 0L;
		}
		junkSizeText.setJunkSize(junkSize);
	}

	/**
	 * Hides the titlebar extras, styles the header counter from theme colors and routes both the
	 * layout_N container and the btn_N button of each row to onClick. It must run before
	 * refreshCategories, updateCategoryView or onRecentAppsKey, which use junkSizeText and
	 * adContainer without null checks.
	 */
	private void initViews() {
		titlebarView.setAdVisible(false);
		titlebarView.setActionVisible(false);
		titlebarView.setMenuVisible(false);
		DeviceInfo.sendCloseSystemDialogs(this);

		((TextView)findViewById(R.id.tv_title)).setText(R.string.cache_clear_whatsapp_cleaner);

		junkSizeText = (JunkShadowText) findViewById(R.id.junkTextview);
		junkSizeText.setShadowTextBackgroundColor(ThemeManager.getInstance().getColor(R.color.theme_color_2));
		junkSizeText.setPaintColor(ThemeManager.getInstance().getColor(R.color.theme_color_2), ThemeManager.getInstance().getColor(R.color.theme_color_2));
		// The max text size resource is an integer in dp and is converted to pixels for the view.
		junkSizeText.setMaxTextSize(ViewUtil.dpToPx(getAppContext(), getResources().getInteger(R.integer.cache_clear_max_textsize)));

		findViewById(R.id.layout_1).setOnClickListener(this);
		findViewById(R.id.btn_1).setOnClickListener(this);
		findViewById(R.id.layout_2).setOnClickListener(this);
		findViewById(R.id.btn_2).setOnClickListener(this);
		findViewById(R.id.layout_3).setOnClickListener(this);
		findViewById(R.id.btn_3).setOnClickListener(this);
		findViewById(R.id.layout_4).setOnClickListener(this);
		findViewById(R.id.btn_4).setOnClickListener(this);
		findViewById(R.id.layout_5).setOnClickListener(this);
		findViewById(R.id.btn_5).setOnClickListener(this);

		adContainer = (RelativeLayout) findViewById(R.id.ad_container);
	}

	/**
	 * Rebuilds all five rows from the scanner's current groups. A null list hides its row; a
	 * non-null list keeps the row visible even when it holds no items. When all five are null, the
	 * result view replaces the list and no ad is loaded here. Otherwise the result view is hidden
	 * and onRecentAppsKey loads an ad. The header always ends up with the sum of the five totals.
	 */
	final void refreshCategories() {
		SpannableStringBuilder style;
		gridLayoutCache = (RelativeLayout) findViewById(R.id.btn_1);
		gridLayoutMedia = (RelativeLayout) findViewById(R.id.btn_2);
		listLayoutChat = (RelativeLayout) findViewById(R.id.btn_3);
		listLayoutAudio = (RelativeLayout) findViewById(R.id.btn_4);
		listLayoutOther = (RelativeLayout) findViewById(R.id.btn_5);

		WhatsappCacheScanner scanner = WhatsappCacheScanner.getInstance(getAppContext());
		ArrayList<CacheGroup> image_groups = scanner.getImageGroups();
		if (image_groups != null) {
			gridLayoutCache.setVisibility(View.VISIBLE);
			MultLangTextView tv = (MultLangTextView)findViewById(R.id.tv_1);
			String orig_string = getString(
				R.string.cache_clear_whatsapp_item_name_desc_type_1, scanner.countItems(image_groups), FileSizeFormatter.formatSizeAuto(scanner.getTotalSize(image_groups)));
			// The count is converted to text the same way getString formats it, so the highlight
			// search finds it in orig_string.
			style = highlightText(orig_string,""+scanner.countItems(image_groups), FileSizeFormatter.formatSizeAuto(scanner.getTotalSize(image_groups)), ThemeManager.getInstance().getColor(R.color.theme_color));
			tv.setText(style);
		} else {
			gridLayoutCache.setVisibility(View.GONE);
		}

		ArrayList<CacheGroup> video_groups = scanner.getVideoGroups();
		if (video_groups != null) {
			gridLayoutMedia.setVisibility(View.VISIBLE);
			MultLangTextView tv = (MultLangTextView)findViewById(R.id.tv_2);
			String orig_string = getString(
				R.string.cache_clear_whatsapp_item_name_desc_type_2, scanner.countItems(video_groups), FileSizeFormatter.formatSizeAuto(scanner.getTotalSize(video_groups)));
			style = highlightText(orig_string, ""+scanner.countItems(video_groups), FileSizeFormatter.formatSizeAuto(scanner.getTotalSize(video_groups)), ThemeManager.getInstance().getColor(R.color.theme_color));
			tv.setText(style);
		} else {
			gridLayoutMedia.setVisibility(View.GONE);
		}

		ArrayList<CacheGroup> audio_groups = scanner.getAudioGroups();
		if (audio_groups != null) {
			listLayoutChat.setVisibility(View.VISIBLE);
			MultLangTextView tv = (MultLangTextView)findViewById(R.id.tv_3);
			String orig_string = getString(
				R.string.cache_clear_whatsapp_item_name_desc_type_0, scanner.countItems(audio_groups), FileSizeFormatter.formatSizeAuto(scanner.getTotalSize(audio_groups)));
			style = highlightText(orig_string, ""+scanner.countItems(audio_groups), FileSizeFormatter.formatSizeAuto(scanner.getTotalSize(audio_groups)), ThemeManager.getInstance().getColor(R.color.theme_color));
			tv.setText(style);
		} else {
			listLayoutChat.setVisibility(View.GONE);
		}

		ArrayList<CacheGroup> sound_groups = scanner.getVoiceNotesGroups();
		if (sound_groups != null) {
			listLayoutAudio.setVisibility(View.VISIBLE);
			MultLangTextView tv = (MultLangTextView)findViewById(R.id.tv_4);
			String orig_string = getString(
				R.string.cache_clear_whatsapp_item_name_desc_type_3, scanner.countItems(sound_groups), FileSizeFormatter.formatSizeAuto(scanner.getTotalSize(sound_groups)));
			style = highlightText(orig_string, ""+scanner.countItems(sound_groups), FileSizeFormatter.formatSizeAuto(scanner.getTotalSize(sound_groups)), ThemeManager.getInstance().getColor(R.color.theme_color));
			tv.setText(style);
		} else {
			listLayoutAudio.setVisibility(View.GONE);
		}

		ArrayList<CacheGroup> document_groups = scanner.getDocumentGroups();
		if (document_groups != null) {
			listLayoutOther.setVisibility(View.VISIBLE);
			MultLangTextView tv = (MultLangTextView)findViewById(R.id.tv_5);
			String orig_string = getString(
				R.string.cache_clear_whatsapp_item_name_desc_type_4, scanner.countItems(document_groups), FileSizeFormatter.formatSizeAuto(scanner.getTotalSize(document_groups)));
			style = highlightText(orig_string, ""+scanner.countItems(document_groups), FileSizeFormatter.formatSizeAuto(scanner.getTotalSize(document_groups)), ThemeManager.getInstance().getColor(R.color.theme_color));
			tv.setText(style);
		} else {
			listLayoutOther.setVisibility(View.GONE);
		}

		if (image_groups == null
			&& video_groups == null
			&& audio_groups == null
			&& sound_groups == null
			&& document_groups == null) {
			// The header and ad area are hidden because the result view takes over the screen.
			findViewById(R.id.junkTextview).setVisibility(View.GONE);
			adContainer.setVisibility(View.GONE);
			initResultView();
			resultView.setCompeleteResult(getString(R.string.cache_clear_activity_title_whatsapp_complete), getString(R.string.cache_clear_result_success));
			resultView.showResult(getString(R.string.cache_clear_activity_title_whatsapp_complete), getString(R.string.cache_clear_result_success));
			resultView.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.result_view).setVisibility(View.GONE);
			findViewById(R.id.junkTextview).setVisibility(View.VISIBLE);
			onRecentAppsKey();
		}

		// Null lists are passed here too, so getTotalSize is relied on to accept null.
		junkSizeText.setJunkSize(scanner.getTotalSize(image_groups) + scanner.getTotalSize(video_groups) + scanner.getTotalSize(audio_groups) + scanner.getTotalSize(sound_groups) + scanner.getTotalSize(document_groups));
	}


	/**
	 * Looks up result_view, gives it the cpucooler result type and keeps it invisible until
	 * refreshCategories makes it visible.
	 */
	private void initResultView() {
		resultView = (SimpleResultView) findViewById(R.id.result_view);
		if (resultView != null) {
			resultView.setResultType("cpucooler");
			resultView.setVisibility(View.INVISIBLE);
			resultView.initViews();
		}
	}

	/**
	 * Moves adview into adContainer. It first detaches the view from any earlier parent, because a
	 * view can have only one parent. It then clears older ads, sets the container's visibility
	 * from b and logs an analytics event. It does nothing if either the view or the container is
	 * null.
	 */
	public void showAdView(final View adview, boolean b) {
		if (adContainer != null && adview != null) {
			ViewGroup adParent = (ViewGroup) adview.getParent();
			if (adParent != null) {
				adParent.removeView(adview);
			}

			adContainer.setVisibility(b ? View.VISIBLE : View.GONE);
			adContainer.removeAllViews();
			adContainer.addView(adview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			AnalyticsHelper.trackEvent(getApplicationContext(), "whatsapp_ad");
		}
	}

	/**
	 * Detaches the ad cache listener, which onRecentAppsKey may have set with a reference to this
	 * activity.
	 */
	@Override
	public void finish() {
		super.finish();
		NativeAdCache.getInstance(this.getAppContext()).setListener((AdEventListener) null);
	}

	/**
	 * Scanner callback. It does not update the UI directly but posts message 1 to WhatsappHandler
	 * 2000 ms later.
	 */
	@Override
	public void onScanFinished() {
		if (handler != null) {
			handler.sendEmptyMessageDelayed(1, 2000);
		}
	}

	/**
	 * True while no ad was available and WhatsappAdListener is waiting on the ad cache. It is
	 * reset at the start of each onRecentAppsKey call.
	 */
	boolean adPending = false;

	/**
	 * Loads the list-screen ad. It tries four sources in order: the cache by native unit id, the
	 * manager's next ad by banner unit id, the cache's current ad, then the manager's current ad,
	 * and shows the first one found. With none, it registers WhatsappAdListener, sets adPending
	 * and hides the container.
	 */
	public void onRecentAppsKey() {
		// 加载广告
		adPending = false;
		Context appContext = this.getAppContext().getApplicationContext();
		AppSettings settings = AppSettings.getInstance(appContext);
		AdConfig config = settings.getConfig();
		// fall back through the available ad sources until one has an ad ready
		CachedAd cachedAd = NativeAdCache.getInstance(appContext).fetchAd(config.getNativeUnitId());
		if (cachedAd == null) {
			cachedAd = NativeAdManager.getInstance(appContext).getNextAd(config.getBannerUnitId());
		}
		if (cachedAd == null) {
			cachedAd = NativeAdCache.getInstance(appContext).getCurrentAd();
		}
		if (cachedAd == null) {
			cachedAd = NativeAdManager.getInstance(appContext).getCurrentAd();
		}

		TextView btnAdDownload = null;
		if (cachedAd != null) {
			final UnifiedNativeAd nativeAd = cachedAd.getNativeAd();

			// Inflated with a null root, so the view has no parent and takes its layout params
			// from showAdView.
			nativeAdView = (UnifiedNativeAdView) LayoutInflater.from(appContext).inflate(R.layout.view_ad_google_unified_big, null);
			btnAdDownload = (TextView) nativeAdView.findViewById(R.id.ad_call_to_action);

			NativeAdManager.getInstance(appContext)
				.bindNativeAdAdmobFlag(appContext, nativeAd, nativeAdView, true);

			showAdView(nativeAdView, true);
		} else {
			NativeAdCache.getInstance(appContext).setListener(new WhatsappAdListener(this, appContext, config));

			adPending = true;
			adContainer.setVisibility(View.GONE);
		}

		// btnAdDownload stays null when no ad was found, so the themed call-to-action style
		// applies only to a freshly inflated ad view.
		if (btnAdDownload != null) {
			btnAdDownload.setTextColor(ThemeManager.getInstance().getColor(R.color.white));
			ViewUtil.setBackground(btnAdDownload, ThemeManager.getInstance().getDrawable(R.drawable.cache_clear_shape_ad_download_btn));
		}
	}

	/**
	 * Only a result whose count extra is above zero updates a row; a null intent or a zero count
	 * skips it, and resultCode is not checked. The ad is reloaded after every return.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if(data !=null && data.getIntExtra("count", 0) > 0) {
			updateCategoryView(requestCode, data);
		}
		try {
			onRecentAppsKey();
		} catch (NullPointerException e) {

		}
	}

	/**
	 * Maps each row's container or button to a request code and detail screen. Rows 1–2 open
	 * GridItemActivity with data_type 1–2 (codes 100–101); rows 3–5 open ListItemActivity with
	 * data_type 3–5 (codes 102–104). The request code comes back in onActivityResult and selects
	 * the row that updateCategoryView rewrites. Any other id returns without starting anything.
	 */
	@Override
	public void onClick(View c) {
		int requestCode;
		Intent intent;
		int id = c.getId();
		if (id == R.id.layout_1 || id == R.id.btn_1) {
			requestCode = 100;
			intent = new Intent(this, GridItemActivity.class);
			intent.putExtra("data_type", 1);
		} else if (id == R.id.layout_2 || id == R.id.btn_2) {
			requestCode = 101;
			intent = new Intent(this, GridItemActivity.class);
			intent.putExtra("data_type", 2);
		} else if (id == R.id.layout_3 || id == R.id.btn_3) {
			requestCode = 102;
			intent = new Intent(this, ListItemActivity.class);
			intent.putExtra("data_type", 3);
		} else if (id == R.id.layout_4 || id == R.id.btn_4) {
			requestCode = 103;
			intent = new Intent(this, ListItemActivity.class);
			intent.putExtra("data_type", 4);
		} else if (id == R.id.layout_5 || id == R.id.btn_5) {
			requestCode = 104;
			intent = new Intent(this, ListItemActivity.class);
			intent.putExtra("data_type", 5);
		} else {
			return;
		}
		startActivityForResult(intent, requestCode);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, so the value is already in place when the base class's
		// onCreate runs.
		permissionType = 1;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_whatsapp_activity);
		setTitle(getString(R.string.cache_clear_whatsapp_text_cleaner));

		// Runs before the scan starts, so junkSizeText and adContainer exist before any scan
		// callback can use them.
		initViews();

		// The listener is registered before startScan, so a scan that ends quickly still reaches
		// onScanFinished.
		WhatsappCacheScanner.getInstance(getAppContext()).setListener(this);
		WhatsappCacheScanner.getInstance(getAppContext()).startScan();

		AnalyticsHelper.trackEvent(getAppContext(), "whatsapp");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (resultView != null) {
			resultView.release();
		}

		if(nativeAdView !=null) {
			nativeAdView.removeAllViews();
			nativeAdView.destroy();
			nativeAdView = null;
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		NotificationHelper.cancel(getAppContext(), 17);
	}

	@Override
	public void onResume() {
		super.onResume();
		// When the result view is showing it reloads its own ad instead of the list ad, matching the
		// all-empty branch in refreshCategories.
		if (resultView != null && resultView.getVisibility() == View.VISIBLE) {
			resultView.loadYeahAd();
		} else {
			onRecentAppsKey();
		}
	}
}
