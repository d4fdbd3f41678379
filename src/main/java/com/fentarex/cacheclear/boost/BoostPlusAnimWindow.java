/*
 * Animated overlay that steps through a list of app icons while cleaning, with a pulsing clean
 * icon, a falling app icon and an "n / total" counter. setIconList copies the list and loads the
 * first icon. Each nextIcon call resets the views, marks the animation as running, updates the
 * counter, starts the animator set and moves iconIndex forward. The animator listeners receive
 * this window, and waitForAnimation lets another thread poll animRunning. Views are bound only in
 * onFinishInflate, so the window has to be inflated from XML before these methods are used.
 */
package com.fentarex.cacheclear.boost;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.util.ViewUtil;
import base.util.ui.loader.source.ImageLoader;

import com.manager.loader.ThemeManager;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import com.fentarex.cacheclear.R;

public class BoostPlusAnimWindow extends RelativeLayout implements View.OnClickListener {
    private Context context;
    private int[] location;
    public ListView listView;
    private LinearLayout bottomLayout;
    private RelativeLayout topLayout;
    private ImageView cleanIcon;
    ImageView iconView;
    private TextView countText;
    private TextView stopText;
    private TextView titleText;
    ArrayList<String> iconList;
    int iconIndex;
    public long cleanSize;
    /**
     * Set true by nextIcon and false if nextIcon fails; waitForAnimation loops while it is true.
     */
    boolean animRunning;
    private AnimatorSet animatorSet;
    private float translationDistance;

    public BoostPlusAnimWindow(Context context) {
        super(context);
        this.init(context);
    }

    public BoostPlusAnimWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public BoostPlusAnimWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    public BoostPlusAnimWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init(context);
    }

    /**
     * Every constructor runs this, so the list and counters exist before inflation; the views are
     * bound later in initViews.
     */
    private void init(Context context) {
        this.iconList = new ArrayList<String>();
        this.iconIndex = 0;
        this.cleanSize = 0;
        this.animRunning = false;
        this.location = new int[2];
        this.context = context;
    }

    /**
     * Runs from onFinishInflate. If the font asset fails to load, the default typeface is kept.
     */
    private void initViews() {
        ((TextView) this.findViewById(R.id.title_tv)).setText(R.string.system_cache_title);
        this.topLayout = (RelativeLayout) this.findViewById(R.id.rl_result);
        this.listView = (ListView) this.findViewById(R.id.anim_list_view);
        this.cleanIcon = (ImageView) this.findViewById(R.id.iv_circle);
        ViewUtil.setBackground(this.cleanIcon, ThemeManager.getInstance().getDrawable(R.drawable.clean_circle_bg));
        this.iconView = (ImageView) this.findViewById(R.id.iv_app_icon);
        this.countText = (TextView) this.findViewById(R.id.tv_status);
        this.stopText = (TextView) this.findViewById(R.id.tv_stop);
        try {
            Typeface tf = Typeface.createFromAsset(this.getContext().getAssets(), "dinproregular.ttf");
            this.countText.setTypeface(tf);
        } catch(Exception e) {
        }

        // resetIcon needs iconView and cleanIcon, so it comes after their lookups; with the
        // still-empty list it hides iconView.
        this.resetIcon();
        // 135dp converted to pixels is the end point of the drop animation.
        this.translationDistance = ViewUtil.dpToPx(this.context, 135.0F);
        this.bottomLayout = (LinearLayout) this.findViewById(R.id.titlebar_ll);
        this.titleText = (TextView) this.findViewById(R.id.title_tv);
    }

    /**
     * After a 500 ms start delay the clean-icon pulse runs for 500 ms, then the icon drop for 500 ms
     * (play(drop).after(pulse)); translationY ends at 135dp, the distance computed in initViews.
     */
    private void startIconAnimation() {
        try {
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", new float[]{1.0F, 0.7F, 1.0F});
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", new float[]{1.0F, 0.7F, 1.0F});
            ObjectAnimator scaleAnim = ObjectAnimator.ofPropertyValuesHolder(this.cleanIcon, new PropertyValuesHolder[]{scaleX, scaleY});
            scaleAnim.addListener(new BoostPlusEmptyAnimListener(this));
            scaleAnim.setDuration(500L);
            // The middle keyframe of 50 is in raw pixels, while the end value comes from the dp
            // conversion.
            PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", new float[]{0.0F, 50.0F, this.translationDistance});
            ObjectAnimator dropAnim = ObjectAnimator.ofPropertyValuesHolder(this.iconView, new PropertyValuesHolder[]{translationY});
            dropAnim.setDuration(500L);
            dropAnim.setInterpolator(new AccelerateInterpolator());
            dropAnim.addListener(new BoostPlusIconAnimListener(this));
            this.animatorSet = new AnimatorSet();
            this.animatorSet.setStartDelay(500L);
            this.animatorSet.addListener(new BoostPlusColorAnimListener(this));
            this.animatorSet.play(dropAnim).after(scaleAnim);
            this.animatorSet.start();
        } catch(Exception e) {
        }
    }

    /**
     * Saturation 0 gives grayscale; getSaturatedFilter uses 1, which leaves colors unchanged.
     */
    final ColorMatrixColorFilter getDesaturatedFilter() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        return new ColorMatrixColorFilter(matrix);
    }

    final ColorMatrixColorFilter getSaturatedFilter() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1);
        return new ColorMatrixColorFilter(matrix);
    }

    /**
     * The counter shows iconIndex + 1 over the list size, and the two styles split at the end of
     * the current number. For example, iconIndex 2 with 5 icons gives "3 / 5" with "3" in style 1.
     * Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    private void updateCounter() {
        try {
            String current = "" + (this.iconIndex + 1);
            String text = current + " / " + this.iconList.size();
            SpannableString ss = new SpannableString(text);
            ss.setSpan(new TextAppearanceSpan(this.context, R.style.system_cache_clean_style_1), 0, current.length(), 33);
            ss.setSpan(new TextAppearanceSpan(this.context, R.style.system_cache_clean_style_2), current.length(), text.length(), 33);
            this.countText.setText(ss, TextView.BufferType.SPANNABLE);
        } catch(Exception ex) {
        }
    }

    /**
     * Cancels a running set, moves the icon back to translation 0 and shows both icons; iconView
     * is then hidden once iconIndex has reached the list size.
     */
    final void resetIcon() {
        try {
            if(this.animatorSet != null) {
                if(this.animatorSet.isRunning()) {
                    this.animatorSet.cancel();
                }
            }

            this.iconView.clearAnimation();
            this.iconView.setVisibility(View.VISIBLE);
            this.cleanIcon.setVisibility(View.VISIBLE);
            ViewHelper.setTranslationY(this.iconView, 0.0F);
            if(this.iconIndex < this.iconList.size()) {
                return;
            }

            this.iconView.setVisibility(View.GONE);
        } catch(Exception e) {
        }
    }

    /**
     * Blocks the calling thread, polling every 200 ms, so it should not be called on the UI
     * thread. It stops after 15000 ms, and an interrupt only prints the trace before the loop
     * continues.
     */
    public void waitForAnimation() {
        long start = System.currentTimeMillis();

        while(this.isAnimRunning()) {
            try {
                if(System.currentTimeMillis() - start >= 15000) {
                    this.setAnimRunningState(true);
                    break;
                }

                Thread.sleep(200);
            } catch(InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isAnimRunning() {
        return this.animRunning;
    }

    /**
     * The counter is updated before iconIndex advances, so the first call shows "1 / n" for index
     * 0. Any exception clears animRunning, so waitForAnimation is not held up by a failed start.
     */
    public void nextIcon() {
        try {
            this.resetIcon();
            this.animRunning = true;
            this.updateCounter();
            this.startIconAnimation();
            ++this.iconIndex;
        } catch(Exception e) {
            this.animRunning = false;
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Stops any running animation through resetIcon, then drops the icon list.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.resetIcon();
        this.iconList = null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.initViews();
    }

    public void setAnimRunningState(boolean running) {
        this.animRunning = running;
    }

    public void setCleanSize(long size) {
        this.cleanSize = size;
    }

    /**
     * Copies the given list instead of keeping a reference and restarts at index 0. The list must
     * not be empty, since get(0) is called to load the first icon.
     */
    public void setIconList(ArrayList<String> list) {
        this.iconList.clear();
        this.iconList.addAll(list);
        this.iconIndex = 0;
        ImageLoader.getInstance(this.getContext()).load(this.iconList.get(this.iconIndex)).into(this.iconView);
        this.updateCounter();
    }

    public void setOnStopListener(OnClickListener listener) {
        this.stopText.setOnClickListener(listener);
    }

    public void setOnStopLongClick(OnLongClickListener listener) {
        this.stopText.setOnLongClickListener(listener);
    }

    public void setTitle(CharSequence title) {
        this.titleText.setText(title);
    }

    public void setTitlebarListener(OnClickListener listener) {
        this.bottomLayout.setOnClickListener(listener);
    }
}
