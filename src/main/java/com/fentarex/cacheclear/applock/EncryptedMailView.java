/*
 * A layout view for entering text that is stored through ConfigStore as the email address, with a
 * suggestion list of accounts. Only the one-argument constructor and onFinishInflate inflate
 * locked_passwd_layout and wire the views; the attribute constructors just keep the context.
 * Confirm-button clicks go to the DismissCallback from setOnSettingEmailListener, which must be
 * set before the button is pressed. confirmInput saves the text when isSucc is true. It then opens
 * AppListActivity, finishes the given activity and clears ScreenLocker's listener.
 */
package com.fentarex.cacheclear.applock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.helper.ConfigStore;

import java.util.List;
import java.util.Map;

public class EncryptedMailView extends RelativeLayout implements
        View.OnClickListener {

    private Button confirmButton;
    private Context context;
    EditText passwordInput;
    private ListView suggestionList;
    LinearLayout suggestionContainer;
    List<Map<String, Object>> suggestionItems;
    private DismissCallback settingListener;

    public EncryptedMailView(final Context context) {
        super(context);
        this.context = context;
        inflate(getContext(), R.layout.locked_passwd_layout, this);
        initViews();
    }

    public EncryptedMailView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public EncryptedMailView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Opens the app list, finishes the lock screen, then clears the locker listener so it no
     * longer points at the finished activity.
     */
    private void closeLockScreen(final Activity activity) {
        openAppList(activity);
        activity.finish();
        ScreenLocker.getInstance().setListener(null);
    }

    private void savePassword(final String passwd, final Context context) {
        // The value is always stored, so an empty string overwrites the saved address. The toast
        // appears only for non-empty text: "" is saved silently.
        ConfigStore.getInstance(context).setEmailAddress(passwd);
        if (!TextUtils.isEmpty(passwd)) {
            Toast.makeText(context,
                    context.getResources().getString(R.string.saving_success),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void openAppList(final Activity activity) {
        // Clears the third-step flag and records rect.top, the top offset of the window's visible
        // area, as the decor height before AppListActivity starts.
        ConfigStore.getInstance(activity).setThirdStepHome(false);
        final Rect rect = new Rect();
        final Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        ConfigStore.getInstance(activity).setDecorHeight(rect.top);
        final Intent intent = new Intent();
        intent.setClass(activity, AppListActivity.class);
        activity.startActivity(intent);
    }

    private void initViews() {
        prepareLayout();
        confirmButton = (Button) findViewById(R.id.confirm_btn);

        passwordInput  = (EditText) findViewById(R.id.password_edit);
        ScreenLocker.getInstance().getHelper().attach( passwordInput);

        suggestionContainer = (LinearLayout) findViewById(R.id.list_container);
        suggestionList = (ListView) findViewById(R.id.suggestion_list);
        bindListeners();
    }

    private void bindListeners() {
        confirmButton.setOnClickListener(this);
        passwordInput.setOnClickListener(this);
        // The text watcher and item-click listener each receive this view to act on it.
        passwordInput.addTextChangedListener(new EmailTextWatcher(this));
        suggestionList.setOnItemClickListener(new AccountSelectListener(this));
    }

    public void hideSuggestionList() {
        // Collapses the container vertically from full height to zero, pivoting at its top centre,
        // over 300 ms. fillAfter keeps the collapsed state once it ends.
        final ScaleAnimation anim = new ScaleAnimation(1f, 1f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        anim.setDuration(300);
        anim.setFillAfter(true);
        suggestionContainer.startAnimation(anim);
        suggestionContainer.setVisibility(View.GONE);
    }

    public void onPasswordResult(boolean isSucc, String passwd,Activity activity,boolean isFast) {
        // The lock screen is closed whether or not isSucc is true; only saving depends on it.
        if (isSucc) {
            savePassword(passwd, activity);
        }
        closeLockScreen(activity);
    }

    public void confirmInput(final boolean isSucc,boolean isFast,Activity activity) {
        String passwd = getPassword();
        // A null text falls back to an empty string, which savePassword stores without a toast.
        if (passwd == null)
            passwd = "";
        onPasswordResult(isSucc,passwd,activity,isFast);
    }

    public String getPassword() {
        return passwordInput.getText().toString();
    }

    public void prepareLayout() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the confirm button acts; clicks on the password input fall through unhandled.
        if(id == R.id.confirm_btn){
            settingListener.onDismiss();
        }
    }

    @Override
    protected void onFinishInflate() {
        // When the view comes from XML, the attribute constructors skip inflation, so the inner
        // layout is inflated and wired here.
        super.onFinishInflate();
        inflate(getContext(), R.layout.locked_passwd_layout, this);
        initViews();
    }

    public void setOnSettingEmailListener(DismissCallback mailListener) {
        this.settingListener = mailListener;
    }
}
