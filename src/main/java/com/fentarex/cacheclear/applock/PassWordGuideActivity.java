/*
 * Walks a first-time user through choosing an unlock secret: onCreate makes the window fullscreen,
 * binds the views, wires the PIN view, the confirm button and the retrieval popup, sets pattern
 * mode and runs the entry sequence, which reveals the pattern view and fades in its hint. Listener
 * objects built here hold a reference to this activity and drive the later steps through its
 * package-visible methods and fields such as password, lockType and isShowingPanel. When confirm
 * is pressed, the password is saved as a PIN or a pattern secret, and the flow then opens a
 * retrieval dialog, opens the app list or shows the mail view. The screen finishes itself in
 * onPause.
 */
package com.fentarex.cacheclear.applock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmonitor.PasswordManager;
import com.fentarex.cacheclear.helper.AppUtils;
import com.fentarex.cacheclear.helper.ConfigStore;
import com.fentarex.cacheclear.lockview.PinView;
import com.fentarex.cacheclear.lockview.PwdRetreiveView;
import com.fentarex.cacheclear.lockview.SetPatternView;

// 密码设置引导界面
public class PassWordGuideActivity extends Activity
        implements View.OnClickListener {

    /**
     * Values compared against lockType; onClick also writes the matching 1 or 2 as the unlock
     * limit.
     */
    private final int modePin = 1;
    private final int modePattern = 2;
    PinView pinView;
    SetPatternView patternView;
    PwdRetreiveView retrieveView;
    TextView hintView;// 显示图形解锁的提示文字
    boolean isAnimating = false;
    /**
     * showConfirmButton sets this to true and hideConfirmButton sets it to false; onClick reads it
     * to choose between the retrieval path and the mail view.
     */
    boolean isShowingPanel = false;
    Handler handler = new GuideHandler(PassWordGuideActivity.this);
    /**
     * onClick saves this value as the PIN secret or the pattern secret, depending on lockType.
     */
    String password;
    Context context = this;
    /**
     * Set to modePattern in onCreate; onClick treats modePin as PIN and every other value as
     * pattern.
     */
    int lockType;// 表明锁定方式
    private long lastClickTime = 0;
    private TextView confirmButton;

    /* 字首渐隐,设置监听事件 */
    void fadeOutView(TextView view, int... strings) {
        // Fades the text from opaque to transparent over 200 ms and keeps it transparent;
        // TextFadeInListener receives the string ids and the view for use when the fade ends.
        AlphaAnimation textAnim = new AlphaAnimation(1, 0);
        textAnim.setDuration(200);
        textAnim.setFillAfter(true);
        view.startAnimation(textAnim);
        textAnim.setAnimationListener(
                new TextFadeInListener(this, strings, view));
    }

    /* 初始化控件 */
    private void bindViews() {

        // The background colour is resolved through ThemeManager's mapping of blue_material500,
        // not read directly from resources.
        findViewById(R.id.bg).setBackgroundColor(
                ThemeManager.getInstance().getColor(R.color.blue_material500));
        hintView = (TextView) findViewById(R.id.hint);
        retrieveView = (PwdRetreiveView) findViewById(R.id.retrieve_panel);
        confirmButton = (TextView) findViewById(R.id.confirm_btn);
        pinView = (PinView) findViewById(R.id.setting_pin_view);
    }

    /* 整个界面动画 */
    private void startEntryAnimation() {
        // The set shares one interpolator (true) between two parts: a fade-in starting at 600 ms
        // and lasting 600 ms, and a slide up from card_height pixels below starting at 1800 ms and
        // lasting 800 ms. The fade therefore ends at 1200 ms and the slide at 2600 ms.
        AnimationSet animationSet = new AnimationSet(true);
        final AlphaAnimation anim = new AlphaAnimation(0, 1);
        anim.setStartOffset(600);
        anim.setDuration(600);
        anim.setFillAfter(true);
        TranslateAnimation translateAnimation =
                new TranslateAnimation
                        (Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                                Animation.ABSOLUTE, getResources()
                                .getDimension(R.dimen.card_height),
                                Animation.ABSOLUTE, 0);
        translateAnimation.setDuration(800);
        translateAnimation.setFillAfter(true);
        translateAnimation.setStartOffset(1800);
        animationSet.addAnimation(anim);
        animationSet.addAnimation(translateAnimation);
        // Pattern view setup runs immediately, independent of the set's offsets.
        initPatternView();
        animationSet.setAnimationListener(
                new GuideDismissAnimListener(this));
    }

    /* 初始化图形锁定控件 */
    final void initPatternView() {
        // GuideLockListener receives this activity so that pattern events can call back into it.
        patternView = (SetPatternView) findViewById(R.id.pattern);
        patternView.setListener(new GuideLockListener(this));
        patternView.animateIn();
        fadeInHint();
    }

    private void fadeInHint() {
        // Waits 500 ms and then fades in over 500 ms, so the hint is fully shown 1000 ms after the
        // call; fillAfter keeps it opaque, and GuideShowAnimListener handles the end of the fade.
        AlphaAnimation textAnim = new AlphaAnimation(0, 1);
        textAnim.setStartOffset(500);
        textAnim.setDuration(500);
        textAnim.setFillAfter(true);
        textAnim.setAnimationListener(new GuideShowAnimListener(this));
        hintView.startAnimation(textAnim);
    }

    /* 显示确认按钮 */
    final void showConfirmButton() {

        // Slides the button up from 200 px below its place into position over 700 ms. The
        // anticipate-overshoot curve first pulls back and then overshoots before it settles, and
        // fillAfter holds the final position.
        TranslateAnimation Anim = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 200,
                Animation.ABSOLUTE, 0);
        Anim.setDuration(700);
        Anim.setFillAfter(true);
        Anim.setInterpolator(new AnticipateOvershootInterpolator());
        confirmButton.startAnimation(Anim);
        confirmButton.setVisibility(View.VISIBLE);
        isShowingPanel = true;
    }

    /* 收起按钮 */
    final void hideConfirmButton() {

        // Reverse of showConfirmButton: moves from 0 to 200 px down, and fillAfter holds it there.
        // The view stays VISIBLE but displaced, and isShowingPanel becoming false sends the next
        // confirm to the mail view.
        TranslateAnimation Anim = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation
                .ABSOLUTE,
                200);
        Anim.setDuration(700);
        Anim.setFillAfter(true);
        Anim.setInterpolator(new AnticipateOvershootInterpolator());
        confirmButton.startAnimation(Anim);
        confirmButton.setVisibility(View.VISIBLE);
        isShowingPanel = false;
    }

    /* 展开验证邮箱 */
    final void slideInRetrieveView() {
        TranslateAnimation Anim;
        // Drops the retrieval panel from 200 px above into place over 700 ms. setAnimation only
        // schedules the animation, and the following setVisibility makes the view draw it.
        Anim = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -200, Animation.ABSOLUTE, 0);
        Anim.setDuration(700);
        Anim.setFillAfter(true);
        Anim.setInterpolator(new AnticipateOvershootInterpolator());
        retrieveView.setAnimation(Anim);
        retrieveView.setVisibility(View.VISIBLE);
    }

    private void slideOutRetrieveView() {
        TranslateAnimation Anim;
        // Mirror of slideInRetrieveView, ending 200 px above its place; afterwards the panel is
        // marked INVISIBLE.
        Anim = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -200);
        Anim.setDuration(700);
        Anim.setFillAfter(true);
        Anim.setInterpolator(new AnticipateOvershootInterpolator());
        retrieveView.setAnimation(Anim);
        retrieveView.setVisibility(View.INVISIBLE);
    }

    /* 向左旋出左侧视图 */
    final void rotateLeftIconOut() {
        // Pivots on the view's bottom centre (0.5 and 1.0 of its own size) and swings 130 degrees
        // counterclockwise in 500 ms. There is no fillAfter, so the view returns to its rest pose
        // at the end unless HideOverlayAnimListener changes it.
        RotateAnimation rotateAnim = new RotateAnimation(0, -130,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 1.0F);
        rotateAnim.setDuration(500);
        rotateAnim.setInterpolator(new AnticipateInterpolator());
        rotateAnim.setAnimationListener(new HideOverlayAnimListener(this));
        findViewById(R.id.left_icon).startAnimation(rotateAnim);
    }

    /* 旋入右侧视图 */
    final void rotateRightIconIn() {
        // Entrance counterpart: starts tilted 130 degrees clockwise about the same bottom-centre
        // pivot and settles upright; fillAfter keeps the upright pose.
        RotateAnimation rotateAnim = new RotateAnimation(130, 0,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 1.0F);
        rotateAnim.setDuration(500);
        rotateAnim.setFillAfter(true);
        rotateAnim.setInterpolator(new AnticipateInterpolator());
        findViewById(R.id.setting_pin_view_container).startAnimation(rotateAnim);
    }

    /* 向左旋出右侧视图 */
    final void rotateRightIconOut() {
        // Same swing-out as rotateLeftIconOut, applied to the PIN container and reported to
        // HideErrorAnimListener.
        RotateAnimation rotateAnim = new RotateAnimation(0, -130,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 1.0F);
        rotateAnim.setDuration(500);
        rotateAnim.setInterpolator(new AnticipateInterpolator());
        rotateAnim.setAnimationListener(new HideErrorAnimListener(this));
        findViewById(R.id.setting_pin_view_container).startAnimation(rotateAnim);
    }

    /* 旋入左侧视图 */
    final void rotateLeftIconIn() {
        // Same entrance as rotateRightIconIn, applied to the left icon.
        RotateAnimation rotateAnim = new RotateAnimation(130, 0, Animation
                .RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 1.0F);
        rotateAnim.setDuration(500);
        rotateAnim.setFillAfter(true);
        rotateAnim.setInterpolator(new AnticipateInterpolator());
        findViewById(R.id
                .left_icon).startAnimation(rotateAnim);
    }

    /*  显示恢复密码对话框  */
    private void showPasswordHintDialog() {
        // Skips showing a dialog on a window that is already going away.
        if (isFinishing()) return;
        final MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.title(R.string.password_retrieve);
        // Inflated with a null parent, so the root layout params from the XML are not applied; the
        // dialog adds the view as its custom content.
        final View customView = LayoutInflater.from(this).inflate(
                R.layout.dialog_retrieve_password, null);

        final View dot = customView.findViewById(R.id.dot);
        final View errorHint = customView.findViewById(R.id.error_hint);
        final EditText input = (EditText) customView.findViewById(R.id
                .retrieve_answer_edit);
        // The dialog's built-in buttons are not used. The positive and negative views inside the
        // custom layout get listeners; the confirm listener receives the input field, the error
        // hint and the dot views.
        customView.findViewById(R.id.positive).setOnClickListener(
                new PasswordConfirmClickListener(this, input,
                        errorHint, this, dot));
        customView.findViewById(R.id.negative).setOnClickListener(
                new GuideCancelClickListener(this));
        // PasswordTextWatcher receives the error hint so that typing can update it.
        input.addTextChangedListener(
                new PasswordTextWatcher(this, errorHint));
        // false tells MaterialDialogs not to wrap the custom view in a scroll view.
        dialog.customView(customView, false);
        dialog.build().show();
    }


    public void openAppList() {

        // The top of the visible display frame is the space above the window's content, and it is
        // stored as the decor height in ConfigStore.
        Rect frame = new Rect();
        PassWordGuideActivity.this.getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(frame);
        int stautsHeight = frame.top;
        ConfigStore.getInstance(PassWordGuideActivity.this)
                .setDecorHeight(stautsHeight);

        Intent intent = new Intent();
        // CLEAR_TOP removes any activities above an existing AppListActivity in the task. This
        // screen also finishes after starting it, using a slide-left transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, AppListActivity.class);

        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        finish();
    }

    /**
     * EncryptedMailView does the work; isReverse and mailEventOnly are passed on unchanged,
     * together with this activity.
     */
    public void showMailView(boolean isReverse,
                             boolean mailEventOnly) {
        ((EncryptedMailView) findViewById(R.id.email_container))
                .confirmInput(isReverse, mailEventOnly, this);
    }

    @Override public void onClick(View v) {
        // Only the confirm button is handled here: the secret is saved first, and then the next
        // step is chosen.
        int id = v.getId();
        if (id == R.id.confirm_btn) {
            // PIN mode stores the password as the PIN with unlock limit 1; any other mode stores
            // it as the nine-dot pattern with limit 2.
            if (lockType == modePin) {
                PasswordManager.getInstance(
                        PassWordGuideActivity.this.getApplicationContext())
                        .setPinPwd(password);
                ConfigStore.getInstance(
                        getApplicationContext()).setUnlockLimit(0x1);
            } else {

                PasswordManager.getInstance(context.getApplicationContext())
                        .setNinePwd(password);
                ConfigStore.getInstance(context).setUnlockLimit(0x2);
            }

            // When the button panel is up and AppUtils.hasNoGoogleAccount returns true, the
            // retrieval panel slides away and a question dialog opens. Otherwise, with the panel
            // up, the app list opens; with the panel down, the mail view is shown.
            if (isShowingPanel) {
                if (AppUtils.hasNoGoogleAccount(context)) {
                    slideOutRetrieveView();
                    showPasswordHintDialog();
                } else {
                    openAppList();

                }
            } else {
                showMailView(true, false);
            }
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide_password);
        bindViews();
        retrieveView.setImageResource(R.drawable.mail_icon);
        pinView.setPinListener(new GuideSetPatternListener(this));
        // Popup for picking a retrieval method. Its FAQ entry gets a ModeToggleClickListener
        // holding the popup view, and the retrieval panel is handed the popup.
        final View popView = LayoutInflater.from(this).inflate(R.layout
                .choose_retrieve_method, null);
        View faqView = popView.findViewById(R.id.view_faq);
        faqView.setOnClickListener(new ModeToggleClickListener(this, popView));
        confirmButton.setOnClickListener(this);
        retrieveView.setPopupWindowView(popView);
        // Pattern is the starting mode; onClick saves as pattern until lockType becomes modePin.
        lockType = modePattern;
        startEntryAnimation();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back event is handled (repeat count 0); repeats from a held key go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            finish();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override protected void onPause() {

        // Losing the foreground for any reason ends the guide, so it is never kept paused in the
        // back stack.
        super.onPause();
        finish();
    }
}
