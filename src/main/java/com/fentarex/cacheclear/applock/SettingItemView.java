/*
 * Builds one settings row from a title line, an optional content line and an optional on/off
 * image. Both constructors inflate cell_setting_item into this layout first and only then apply
 * the XML attributes, because applying them needs the child views. Later calls change the text,
 * show or hide the image and flip its state. New content can get a short shake, and a real toggle
 * change can get a pop-in scale. toggleOn holds the logical state and is reported only while the
 * image is shown.
 */
package com.fentarex.cacheclear.applock;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentarex.cacheclear.R;

/*设置项视图*/
public class SettingItemView extends RelativeLayout {

    private TextView titleView;
    private TextView contentView;
    private ImageView toggleView;
    /**
     * Last state applied while the image was visible; setToggleOn compares against it before
     * overwriting, so this value decides whether the scale animation plays.
     */
    private boolean toggleOn;
    private Context context;

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        applyAttributes(attrs);
    }

    /**
     * Rows created in code get the defaults: empty title, hidden content line and no image.
     */
    public SettingItemView(Context context) {
        super(context);
        this.context = context;
        initViews();
        applyAttributes(null);
    }

    /*应用属性*/
    private void applyAttributes(AttributeSet attrs) {
        // Defaults come from resources; each one is used when attrs is null or when the XML leaves
        // that attribute out.
        String title = "";// 标题
        float titleSize =
                context.getResources().getDimension(R.dimen.settings_item_title);
        int titleColor = context.getResources().getColor(R.color
                .settings_title_color);

        String content = "";// 内容

        float contentSize = context.getResources().getDimension(R.dimen
                .settings_item_content);
        int contentColor = context.getResources().getColor(R.color
                .settings_content_color);

        boolean showToggle = false;// 是否显示相对应的按钮
        boolean toggleState = false;
        if (attrs != null) {
            // Attributes are read by styleable index: 0 content colour, 1 content size, 2 content
            // text, 3 show toggle, 4 title, 5 title colour, 6 title size, 7 toggle state. Missing
            // strings come back null, which TextView shows as empty.
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.SettingsItemView);

            title = ta.getString(4);// 标题
            titleSize = ta.getDimension(
                    6,
                    context.getResources().getDimension(
                            R.dimen.settings_item_title));
            titleColor = ta.getColor(5,
                    context.getResources().getColor(
                            R.color.settings_title_color));

            content = ta.getString(2);

            contentSize = ta.getDimension(
                    1,
                    context.getResources().getDimension(
                            R.dimen.settings_item_content));
            contentColor = ta.getColor(
                    0, context
                            .getResources().
                            getColor(R.color.settings_content_color));

            showToggle = ta.getBoolean(
                    3, false);
            toggleState = ta.getBoolean(
                    7, false);
            // recycle returns the array to the shared pool, so it must not be read after this.
            ta.recycle();
        }
        if (titleView != null) {
            titleView.setText(title);
            // getDimension already returns pixels, so COMPLEX_UNIT_PX applies the size without
            // scaling it a second time.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            titleView.setTextColor(titleColor);// 标题
        }
        if (contentView != null) {
            contentView.setText(content);
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
            contentView.setTextColor(contentColor);
            // Empty or missing content hides the line; setContent and setContentWithAnim make it
            // visible again.
            if (TextUtils.isEmpty(content)) {
                contentView.setVisibility(View.GONE);
            }
        }

        if (toggleView != null) {
            // Visibility must be set before the state because setToggleOn ignores a GONE image;
            // false applies the state without animation.
            setShowToggle(showToggle);
            setToggleOn(toggleState, false);
        }
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's children to this RelativeLayout,
        // so the findViewById calls below search them.
        inflate(context, R.layout.cell_setting_item,
                this);
        titleView = (TextView) findViewById(R.id.setting_item_title);
        contentView =
                (TextView) findViewById(R.id.setting_item_content);
        toggleView = (ImageView) findViewById(R.id.toggle_view);
    }

    public String getContent() {
        if (contentView != null) {
            return contentView.getText().toString();
        }
        // Reached only when the inflated layout has no setting_item_content view.
        return null;
    }

    public boolean isToggleOn() {
        // A hidden image always reads as off, whatever toggleOn holds.
        if (toggleView != null && toggleView.getVisibility() != View.GONE) {
            return toggleOn;
        }
        return false;
    }

    public void setContent(String content) {
        if (contentView != null) {
            // Shows the line again even for empty text, unlike applyAttributes.
            if (contentView.getVisibility() == View.GONE) {
                contentView.setVisibility(View.VISIBLE);
            }
            contentView.setText(content);
        }
    }

    public void setContentWithAnim(String content) {
        if (contentView != null) {
            if (contentView.getVisibility() == View.GONE) {
                contentView.setVisibility(View.VISIBLE);
            }
            contentView.setText(content);
// 抖动动画
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 5);
            animation.setDuration(200);
            animation.setInterpolator(new CycleInterpolator(1));
            contentView.startAnimation(animation);
        }
    }

    public void setShowToggle(boolean show) {
        if (toggleView == null) {
            return;
        }
        toggleView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setToggleOn(boolean on, boolean anim) {
        // Does nothing while the image is GONE, and toggleOn is left unchanged too, so call
        // setShowToggle(true) first.
        if (toggleView != null && toggleView.getVisibility() != View
                .GONE) {
            if (on) {
                toggleView.setBackgroundResource(R.drawable.toggle_on);
            } else {
                toggleView.setBackgroundResource(R.drawable.toggle_off);
            }

            if (anim) {
                // Plays only for a real change, for example on=true while toggleOn=false; toggleOn
                // is updated after this check, so the order matters.
                if (on != toggleOn) {
// 缩放动画
                    ScaleAnimation scaleAnimation = new ScaleAnimation(
                            0.5f, 1f, 0.5f, 1f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);

                    scaleAnimation.setDuration(400);
                    scaleAnimation.setInterpolator(new OvershootInterpolator());
                    toggleView.startAnimation(scaleAnimation);
                }
            }
            toggleOn = on;
        }
    }
}
