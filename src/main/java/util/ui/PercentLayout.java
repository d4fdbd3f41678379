/*
 * Ties a PercentView ring to text views that show its value, a used/total size line and a summary.
 * onFinishInflate looks up the children by id and styles them, so setters that touch children work
 * only after inflation. Most setters forward to percentView or percentText and skip the call while
 * that child is null. The progress setters pass the target value to percentView with a value
 * listener, and the one-argument form supplies a TextValueListener bound to this layout. The size
 * setters also derive the summary's text size and bottom margin from viewWidth and viewHeight.
 */
package util.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.util.ViewUtil;
import base.util.storage.FileSizeFormatter;

import com.manager.event.ChangeEvent;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

import de.greenrobot.event.EventBus;

public class PercentLayout extends RelativeLayout {
    /**
     * Start at 0 and are not assigned by any method in this class; the size setters read them, so
     * while they are 0 the summary gets a 0 text size and margin.
     */
    int viewWidth;
    int viewHeight;
    PercentView percentView;
    CustomTextView percentText;
    CustomTextView suffixText;
    TextView titleText;
    TextView sizeText;
    TextView summaryText;
    private boolean pendingFlag = false;
    /**
     * -1 until a size setter runs.
     */
    private long usedSize = -1;
    private long totalSize = -1;
    private boolean autoLayout = true;
    private Context context;

    public PercentLayout(Context context) {
        super(context);
        this.context = context;
    }

    public PercentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public PercentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public PercentLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    /**
     * Precondition: onFinishInflate must have run, since percentText is used here without a null
     * check. The text colour and size setters have the same requirement.
     */
    final void setPercentText(String str) {
        percentText.setCustomText(str);
    }

    private void initViews() {
        percentView = (PercentView) findViewById(R.id.percent_view);
        percentText = (CustomTextView) findViewById(R.id.percent_text);
        suffixText = (CustomTextView) findViewById(R.id.suffix_text);
        titleText = (TextView) findViewById(R.id.percent_title);
        sizeText = (TextView) findViewById(R.id.size_info);
        summaryText = (TextView) findViewById(R.id.percent_summary);
        // The suffix view centres its text and suffix as one unit, with the suffix drawn at a
        // third of the text size.
        suffixText.setSuffixTextSizeRatio(0.33333334f);
        suffixText.setContentCenter(true);
        titleText.setTextColor(ThemeManager.getInstance().getColor(R.color.aio_text_default));
        sizeText.setTextColor(ThemeManager.getInstance().getColor(R.color.aio_text_default));
        summaryText.setTextColor(getResources().getColor(R.color.wild_sand));
        // The listener is attached to percentView's tree observer, so it runs on every global
        // layout pass of the view tree.
        percentView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutSizeListener(this));
    }

    public PercentView getPercentView() {
        return percentView;
    }

    public boolean isAutoLayout() {
        return autoLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus registration in onAttachedToWindow needs at least one onEventMainThread method on
     * this class, and this one accepts ChangeEvent and does nothing.
     */
    public void onEventMainThread(ChangeEvent event) {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    public void setAutoLayout(boolean autoLayout) {
        this.autoLayout = autoLayout;
    }

    public void setContentCenterOffsetRatio(float offsetRatio) {
        if (percentText != null) {
            percentText.setContentCenterOffsetRatio(offsetRatio);
        }
    }

    public void setPercentTextColor(int color) {
        percentText.setTextColor(color);
    }

    public void setPercentTextSize(int size) {
        percentText.setTextSize(size);
    }

    public void setPercentViewOnlayColor(int color) {
        if (percentView != null) {
            percentView.setOnlayColor(color);
        }
    }

    public void setPercentViewSuffix(String suffix) {
        if (percentText != null) {
            percentText.setSuffixText(suffix);
        }
    }

    public void setPercentViewUnderlayColor(int color) {
        if (percentView != null) {
            percentView.setUnderlayColor(color);
        }
    }

    public void setProgress(int i) {
        if (percentView != null) {
            percentView.setProgress(i, new TextValueListener(this), null);
        }
    }

    public void setProgress(int i, ValueCallback valueCallback) {
        if (percentView != null) {
            percentView.setProgress(i, valueCallback, null);
        }
    }

    public void setProgress(int i, ValueCallback valueCallback, AnimationEndCallback animationEndCallback) {
        if (percentView != null) {
            percentView.setProgress(i, valueCallback, animationEndCallback);
        }
    }

    /**
     * Uses a CappedValueListener through percentView's setProgressAnimFinish instead of the plain
     * setProgress path.
     */
    public void setProgressAnimFinish(int progress) {
        if (percentView != null) {
            percentView.setProgressAnimFinish(progress, new CappedValueListener(this));
        }
    }

    public void setProgressWithTemp(int i, boolean z) {
        if (percentView != null) {
            // z is handed to TemperatureListener unchanged, with no end callback.
            percentView.setProgress(i, new TemperatureListener(this, z), null);
        }
    }

    public void setStrokeWidthRatio(float ratio) {
        if (percentView != null) {
            percentView.setStrokeWidthRatio(ratio);
        }
    }

    public void setSuffixText(String str) {
        if (percentText != null) {
            percentText.setSuffixText(str);
        }
    }

    public void setSuffixTextColor(int color) {
        if (percentText != null) {
            percentText.setSuffixTextColor(color);
        }
    }

    public void setSuffixTextSizeRatio(float ratio) {
        if (percentText != null) {
            percentText.setSuffixTextSizeRatio(ratio);
        }
    }

    public void setSummaryText(String str) {
        if (summaryText != null) {
            summaryText.setText(str);
        }
    }


    public void setUsedAndTotalSize(long j, long j2) {
        usedSize = j;
        totalSize = j2;
        if (sizeText != null) {
            int i;
            // The size line is made visible only on API 11 and above; on older versions its
            // visibility is left as it is.
            if (Build.VERSION.SDK_INT >= 11) {
                sizeText.setVisibility(VISIBLE);
            }
            String str = FileSizeFormatter.formatSizeFull(context, usedSize) + " / " + FileSizeFormatter.formatSizeFull(context, totalSize);
            sizeText.setText(str);
            // The summary text size is 0.4/6.5 of viewWidth and its bottom margin is 1/6.5 of
            // viewHeight: width 325 and height 260 give 20px text and a 40px margin.
            summaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (((float) viewWidth) * 0.4f / 6.5f));
            i = (int) (((float) viewHeight) / 6.5f);
            ViewUtil.setMargins(summaryText, 0, 0, 0, i);
        }
    }


    public void setUsedAndTotalSizeBelowApi11(long j, long j2, boolean z) {
        usedSize = j;
        totalSize = j2;
        if (sizeText != null) {
            int i;
            if (Build.VERSION.SDK_INT >= 11) {
                sizeText.setVisibility(VISIBLE);
            }
            String str = FileSizeFormatter.formatSizeFull(context, usedSize) + " / " + FileSizeFormatter.formatSizeFull(context, totalSize);
            // Same as setUsedAndTotalSize, except that z false blanks the size line instead of
            // showing the sizes.
            if (!z) {
                sizeText.setText("");
            } else {
                sizeText.setText(str);
            }
            summaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (((float) viewWidth) * 0.4f / 6.5f));
            i = (int) (((float) viewHeight) / 6.5f);
            ViewUtil.setMargins(summaryText, 0, 0, 0, i);
        }
    }

}
