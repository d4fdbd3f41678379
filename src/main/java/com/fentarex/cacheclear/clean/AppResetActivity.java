/*
 * Shows four rows of media cache groups from WhatsappCacheScanner (images, video, audio, voice
 * notes), each with an item count and size, and lets the user open each category. onCreate builds
 * the views, makes this activity the shared scanner's listener and starts the scan. onScanFinished
 * posts message 1 to a ResetHandler, and refreshViews fills the rows from the scanner's groups. A
 * row click opens a detail activity with request code 100 to 103. When that activity returns a
 * count, showResult updates the row and lowers the large junk figure by the cleaned size.
 */
package com.fentarex.cacheclear.clean;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.android.view.JunkShadowText;
import base.multlang.MultLangTextView;
import base.util.ViewUtil;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.notifier.NotificationHelper;
import com.fentarex.cacheclear.permission.PermissionBaseTitlebarFragmentActivity;
import base.util.FileSizeFormatter;
import util.DeviceInfo;

import java.util.ArrayList;

public class AppResetActivity extends PermissionBaseTitlebarFragmentActivity
        implements View.OnClickListener, ScanListener {

    private RelativeLayout layoutGroup1;
    private RelativeLayout layoutGroup2;
    private RelativeLayout layoutGroup3;
    private RelativeLayout layoutGroup4;
	/**
	 * Scan completion is relayed through this handler as message 1.
	 */
	private Handler handler = new ResetHandler(this);

	/**
	 * Large size display, assigned in onRecentAppsKey, so refreshViews and showResult need that
	 * setup to have run first.
	 */
	private JunkShadowText junkText;

	/**
	 * Colors the first occurrence of high and of high2 and returns the styled text, or null for
	 * null or empty text; a string that is not found is left plain. Example: for "12 images 3.4
	 * MB" with high "12" and high2 "3.4 MB", the spans cover characters 0-2 and 10-16.
	 */
	private SpannableStringBuilder buildHighlight(String text, String high, String high2, int color) {
		if (text == null || text.length() == 0) {
			return null;
		}

		SpannableStringBuilder r = new SpannableStringBuilder(text);
		int s = text.indexOf(high);
		if (s >= 0) {
			// EXCLUSIVE_INCLUSIVE lets text inserted right after the match take the color, but not
			// text inserted before it.
			r.setSpan(new ForegroundColorSpan(color), s, s + high.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		}

		s = text.indexOf(high2);
		if (s >= 0) {
			r.setSpan(new ForegroundColorSpan(color), s, s + high2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		}

		return r;
	}

	/**
	 * Type is the request code and picks the row; any value other than 100-102 goes to the voice
	 * row. If the scanner's groups for that type still hold items, the row shows the remaining
	 * count and size. Otherwise it shows the cleaned totals from the result, hides the row's
	 * progress bar and removes its click listener, so the emptied category cannot be reopened.
	 */
	private void showResult(int type, Intent data) {
		// 已扫描，不需再扫描
		int totalCount = data.getIntExtra("count", 0);
		long totalSize = data.getLongExtra("size", 0);
		WhatsappCacheScanner scanner = WhatsappCacheScanner.getInstance(getAppContext());
		ArrayList<CacheGroup> groups = null;
		MultLangTextView textview;
		CharSequence s = null;
		// Request codes 100-103 select the image, video, audio and voice-note groups; any other
		// code leaves groups null.
		switch (type) {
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
		}

		// A null group list or a zero item count both lead to the cleaned text.
		if (groups != null && scanner.countItems(groups) != 0) {
			int count = scanner.countItems(groups);
			long size = scanner.getTotalSize(groups);
			if (type == 100) {
				textview = ((MultLangTextView) findViewById(R.id.img_txt));
				s = getString(R.string.image_info, count, FileSizeFormatter.formatSizeAuto(size));
				s = buildHighlight(s.toString(), count + "", FileSizeFormatter.formatSizeAuto(size), ThemeManager.getInstance().getColor(
						R.color.accent_color));
			} else if (type == 101) {
				textview = ((MultLangTextView) findViewById(R.id.video_txt));
				s = getString(R.string.video_info, count, FileSizeFormatter.formatSizeAuto(size));
				s = buildHighlight(s.toString(), count + "", FileSizeFormatter.formatSizeAuto(size), ThemeManager.getInstance().getColor(
						R.color.accent_color));
			} else if (type == 102) {
				textview = ((MultLangTextView) findViewById(R.id.audio_txt));
				s = getString(R.string.audio_info, count, FileSizeFormatter.formatSizeAuto(size));
				s = buildHighlight(s.toString(), count + "", FileSizeFormatter.formatSizeAuto(size), ThemeManager.getInstance().getColor(
						R.color.accent_color));
			} else {
				textview = ((MultLangTextView) findViewById(R.id.voice_txt));
				s = getString(R.string.voice_info, count, FileSizeFormatter.formatSizeAuto(size));
				s = buildHighlight(s.toString(), count + "", FileSizeFormatter.formatSizeAuto(size), ThemeManager.getInstance().getColor(
						R.color.accent_color));
			}
		} else {
			// Nothing is left in this category, so the figures shown come from the result intent
			// rather than the scanner.
			if (type == 100) {
				textview = ((MultLangTextView) findViewById(R.id.img_txt));
				s = getString(R.string.image_info_clean, totalCount, FileSizeFormatter.formatSizeAuto(totalSize));
				s = buildHighlight(s.toString(), totalCount + "", FileSizeFormatter.formatSizeAuto(totalSize), ThemeManager.getInstance().getColor(
						R.color.accent_color));
				findViewById(R.id.progressbar1).setVisibility(View.INVISIBLE);
				findViewById(R.id.layout_group1).setOnClickListener(null);
			} else if (type == 101) {
				textview = ((MultLangTextView) findViewById(R.id.video_txt));
				s = getString(R.string.video_info_clean, totalCount, FileSizeFormatter.formatSizeAuto(totalSize));
				s = buildHighlight(s.toString(), totalCount + "", FileSizeFormatter.formatSizeAuto(totalSize), ThemeManager.getInstance().getColor(
						R.color.accent_color));
				findViewById(R.id.progressbar2).setVisibility(View.INVISIBLE);
				findViewById(R.id.layout_group2).setOnClickListener(null);
			} else if (type == 102) {
				textview = ((MultLangTextView) findViewById(R.id.audio_txt));
				s = getString(R.string.audio_info_clean, totalCount, FileSizeFormatter.formatSizeAuto(totalSize));
				s = buildHighlight(s.toString(), totalCount + "", FileSizeFormatter.formatSizeAuto(totalSize), ThemeManager.getInstance().getColor(
						R.color.accent_color));
				findViewById(R.id.progressbar3).setVisibility(View.INVISIBLE);
				findViewById(R.id.layout_group3).setOnClickListener(null);
			} else {
				textview = ((MultLangTextView) findViewById(R.id.voice_txt));
				s = getString(R.string.voice_info_clean, totalCount, FileSizeFormatter.formatSizeAuto(totalSize));
				s = buildHighlight(s.toString(), totalCount + "", FileSizeFormatter.formatSizeAuto(totalSize), ThemeManager.getInstance().getColor(
						R.color.accent_color));
				findViewById(R.id.progressbar4).setVisibility(View.INVISIBLE);
				findViewById(R.id.layout_group4).setOnClickListener(null);
			}
		}
		textview.setText(s);
		// Subtracts the cleaned size from junkText's target size and clamps the result at zero. A
		// 500 MB target with 120 MB cleaned shows 380 MB; 600 MB cleaned would give -100 MB and
		// shows 0.
		long last = junkText.getTargetSize() - data.getLongExtra("size", 0);
		if (last <= 0) {
			last = 0;
		}
		junkText.setJunkSize(last);
	}

	/**
	 * Hides the title bar's ad, action and menu and sends a close-system-dialogs request. Styles
	 * junkText with the notifier top color and a maximum text size converted from dp. Routes both
	 * the icon layout and the group layout of each category to onClick.
	 */
	private void onRecentAppsKey() {
		titlebarView.setAdVisible(false);
		titlebarView.setActionVisible(false);
		titlebarView.setMenuVisible(false);
		DeviceInfo.sendCloseSystemDialogs(this);
		((TextView) findViewById(R.id.tv_call_clean)).setText(R.string.reset_app_settings);
		junkText = (JunkShadowText) findViewById(R.id.text);
		junkText.setShadowTextBackgroundColor(ThemeManager.getInstance().getColor(R.color.notifier_top_bg_color));
		junkText.setPaintColor(ThemeManager.getInstance().getColor(R.color.notifier_top_bg_color), ThemeManager.getInstance().getColor(R.color.notifier_top_bg_color));
		junkText.setMaxTextSize(ViewUtil.dpToPx(getAppContext(),
				getResources().getInteger(R.integer.junk_text_size)));

		findViewById(R.id.img_layout).setOnClickListener(this);
		findViewById(R.id.layout_group1).setOnClickListener(this);
        findViewById(R.id.video_layout).setOnClickListener(this);
		findViewById(R.id.layout_group2).setOnClickListener(this);
        findViewById(R.id.audio_layout).setOnClickListener(this);
		findViewById(R.id.layout_group3).setOnClickListener(this);
        findViewById(R.id.voice_layout).setOnClickListener(this);
		findViewById(R.id.layout_group4).setOnClickListener(this);
	}

    public static final String TAG9 = AppResetActivity.class.getSimpleName();

    /**
     * Rebuilds all four rows from the scanner's current groups. A null list hides its row; a
     * non-null list, even an empty one, shows the row with its count and size highlighted. When
     * all four lists are null, the subtitle switches to clean_nothing and the large size text is
     * hidden. Finally, junkText shows the sum of the four group sizes.
     */
    final void refreshViews() {
        layoutGroup1 = (RelativeLayout) findViewById(R.id.layout_group1);
        layoutGroup2 = (RelativeLayout) findViewById(R.id.layout_group2);
        layoutGroup3 = (RelativeLayout) findViewById(R.id.layout_group3);
        layoutGroup4 = (RelativeLayout) findViewById(R.id.layout_group4);
        WhatsappCacheScanner scanner = WhatsappCacheScanner.getInstance(getAppContext());
        CharSequence s;
        ArrayList<CacheGroup> imageGroups = scanner.getImageGroups();
        if (imageGroups != null) {
            layoutGroup1.setVisibility(View.VISIBLE);
            MultLangTextView numView = (MultLangTextView) findViewById(R.id.img_txt);
            s = getString(R.string.image_info, scanner.countItems(imageGroups),
                    FileSizeFormatter.formatSizeAuto(scanner.getTotalSize(imageGroups)));
            s = buildHighlight(s.toString(), scanner.countItems(imageGroups) + "", FileSizeFormatter
                    .formatSizeAuto(scanner.getTotalSize(imageGroups)), ThemeManager.getInstance().getColor(
                    R.color.accent_color));
            numView.setText(s);
        } else {
            layoutGroup1.setVisibility(View.GONE);
        }

        ArrayList<CacheGroup> videoGroups = scanner.getVideoGroups();
        if (videoGroups != null) {
            layoutGroup2.setVisibility(View.VISIBLE);
            MultLangTextView numView = (MultLangTextView) findViewById(R.id.video_txt);
            s = getString(R.string.video_info, scanner.countItems(videoGroups),
                    FileSizeFormatter.formatSizeAuto(scanner.getTotalSize(videoGroups)));
            s = buildHighlight(s.toString(), scanner.countItems(videoGroups) + "", FileSizeFormatter
                    .formatSizeAuto(scanner.getTotalSize(videoGroups)), ThemeManager.getInstance().getColor(
                    R.color.accent_color));
            numView.setText(s);
        } else {
            layoutGroup2.setVisibility(View.GONE);
        }

        ArrayList<CacheGroup> audioGroups = scanner.getAudioGroups();
        if (audioGroups != null) {
            layoutGroup3.setVisibility(View.VISIBLE);
            MultLangTextView numView = (MultLangTextView) findViewById(R.id.audio_txt);
            s = getString(R.string.audio_info, scanner.countItems(audioGroups),
                    FileSizeFormatter.formatSizeAuto(scanner.getTotalSize(audioGroups)));
            s = buildHighlight(s.toString(), scanner.countItems(audioGroups) + "", FileSizeFormatter
                    .formatSizeAuto(scanner.getTotalSize(audioGroups)), ThemeManager.getInstance().getColor(
                    R.color.accent_color));
            numView.setText(s);
        } else {
            layoutGroup3.setVisibility(View.GONE);
        }

        ArrayList<CacheGroup> voiceNotesGroups = scanner.getVoiceNotesGroups();
        if (voiceNotesGroups != null) {
            layoutGroup4.setVisibility(View.VISIBLE);
            MultLangTextView numView = (MultLangTextView) findViewById(R.id.voice_txt);
            s = getString(R.string.voice_info, scanner.countItems(voiceNotesGroups),
                    FileSizeFormatter.formatSizeAuto(scanner.getTotalSize(voiceNotesGroups)));
            s = buildHighlight(s.toString(), scanner.countItems(voiceNotesGroups) + "", FileSizeFormatter
                    .formatSizeAuto(scanner.getTotalSize(voiceNotesGroups)), ThemeManager.getInstance().getColor(
                    R.color.accent_color));
            numView.setText(s);
        } else {
            layoutGroup4.setVisibility(View.GONE);
        }
        if (imageGroups == null && videoGroups == null
                && audioGroups == null && voiceNotesGroups == null) {
            ((TextView) findViewById(R.id.clean_done_subtitle)).setText(R.string.clean_nothing);
            findViewById(R.id.text).setVisibility(View.GONE);
        } else {
            findViewById(R.id.text).setVisibility(View.VISIBLE);
        }
		junkText.setJunkSize(scanner.getTotalSize(imageGroups) + scanner.getTotalSize(videoGroups) + scanner.getTotalSize(audioGroups) + scanner.getTotalSize(voiceNotesGroups));
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void onScanFinished() {
		// Posts message 1 to the handler instead of changing views here.
		if (handler != null) {
			handler.sendEmptyMessage(1);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null result or a count of zero changes nothing; the request code doubles as the
		// category type for showResult.
		if (data != null) {
			int count = data.getIntExtra("count", 0);
			if (count > 0) {
				int type = requestCode;
				showResult(type, data);
			}
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		int page = 0;
		switch (v.getId()) {
			case R.id.img_layout:
			case R.id.layout_group1: {
				intent = new Intent(this, GridItemActivity.class);
				intent.putExtra("data_type", 1);
				page = 100;
				break;
			}
			case R.id.video_layout:
			case R.id.layout_group2:{
				intent = new Intent(this, GridItemActivity.class);
				intent.putExtra("data_type", 2);
				page = 101;
				break;
			}
			case R.id.audio_layout:
			case R.id.layout_group3:{
				intent = new Intent(this, ListItemActivity.class);
				intent.putExtra("data_type", 3);
				page = 102;
				break;
			}
			case R.id.voice_layout:
			case R.id.layout_group4:{
				intent = new Intent(this, ListItemActivity.class);
				intent.putExtra("data_type", 4);
				page = 103;
				break;
			}
			default:
				return;
		}
		startActivityForResult(intent, page);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        permissionType = 1;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_reset_activity);
        setTitle(getString(R.string.root_el_cache_clean_title));
        onRecentAppsKey();
		WhatsappCacheScanner.getInstance(getAppContext()).setListener(this);
		WhatsappCacheScanner.getInstance(getAppContext()).startScan();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        NotificationHelper.cancel(getAppContext(), 17);
    }
}
