/*
 * Shows a list of AppInfo entries passed in through the intent and lets the user pick apps to run
 * at startup. A ProgressButton saves once at least one item is selected. onCreate reads the title
 * and the "choice_data" list, then initViews binds a ChoiceAppAdapter and an item click listener
 * over that list. addPackage and removePackage edit the LIST table of the CUSTOMIZEDATA database
 * that the boot receiver reads, and addPackage also removes the same name from KILLLIST.
 * ChangeEvent posts refresh the list and the button's enabled state.
 */
package lanbetra.startupmanager;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import base.util.ToastUtil;
import base.util.ui.titlebar.BaseTitlebarActivity;

import com.manager.event.ChangeEvent;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.widget.ProgressButton;

import java.util.ArrayList;

/**
 * 功能：开机自启动--选择启动程序
 */
public class ChoiceAppStartupActivity extends BaseTitlebarActivity implements View.OnClickListener {
    /**
     * Comes from the intent and stays null when no "choice_data" extra was given; initViews then
     * sets no adapter.
     */
    private ArrayList<AppInfo> choices;
    /**
     * Saved in onSaveInstanceState so the title survives recreation.
     */
    private String activityTitle = "";

    private ProgressButton progressButton;
    ChoiceAppAdapter adapter;
    private ListView choiceList;
    private TextView emptyView;

    private void initViews() {
        progressButton = (ProgressButton) findViewById(R.id.progress_button);
        // This text is replaced by the save string as soon as updateButtonState runs with an
        // adapter present.
        progressButton.setCurrentText(getString(R.string.cooler_cool_down_button));
        progressButton.setProgressBackground(ThemeManager.getInstance().getColor(R.color.clean_progress_color), ThemeManager.getInstance().getColor(R.color.v8_common_bg));
        progressButton.setBorderBackground(ThemeManager.getInstance().getDrawable(R.drawable.v8_toolbar_btn_blue_selector));
        progressButton.setTextColor(ThemeManager.getInstance().getColor(R.color.common_button_stroke_text_selector));
        progressButton.setButtonBackground(ThemeManager.getInstance().getDrawable(R.drawable.v8_toolbar_btn_blue_selector));
        progressButton.setOnButtonClickListener(this);
        progressButton.showProgress(false);

        choiceList = (ListView) findViewById(R.id.choice_list);
        emptyView = (TextView) findViewById(R.id.empty_tv);

        // Without choices no adapter is created, so updateButtonState and onEventMainThread later
        // leave the button as it is.
        if (choices == null)
            return;
        // An empty list hides the save button, and emptyView is shown below.
        if (choices.isEmpty() && progressButton != null)
            progressButton.setVisibility(View.GONE);

        // This first call returns early because adapter is still null; the call at the end does
        // the real update.
        updateButtonState();
        adapter = new ChoiceAppAdapter(this, this, choices);
        choiceList.setAdapter(adapter);
        choiceList.setOnItemClickListener(new ChoiceItemClickListener(this));
        if (choices.size() == 0){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
        updateButtonState();
    }

    /**
     * Saving is enabled only when the adapter reports at least one selected item: 0 selected
     * disables the button, and 2 selected enables it.
     */
    final void updateButtonState() {
        if (adapter == null || progressButton == null)
            return;

        progressButton.setCurrentText(getResources().getString(R.string.save));
        progressButton.setEnabled(adapter.countSelected() > 0);
    }

    /**
     * Inserts the name into LIST unless a row with that packageName already exists, in which case
     * it returns at once. Only packageName is written, so the name column stays NULL.
     */
    public void addPackage(String name) {
        SQLiteDatabase db = applySkinTheme();
        Cursor cursor = db.rawQuery("SELECT * FROM LIST WHERE packageName=?", new String[]{name});
        cursor.moveToFirst();
        Cursor cursor2 = db.rawQuery("SELECT * FROM KILLLIST WHERE packageName=?", new String[]{name});
        if (cursor.getCount() > 0) {
            return;
        } else {
            cursor2.moveToFirst();
            ContentValues values = new ContentValues();
            values.put("packageName", name);
            db.insert("LIST", null, values);
            // a package added to the startup list is taken off the kill list
            if (cursor2.getCount() > 0) {
                // Walks each KILLLIST row that matches the name; each delete goes through a fresh
                // handle from applySkinTheme.
                do {
                    if (name.equals(cursor2.getString(0))) {
                        applySkinTheme().delete("KILLLIST", " packageName=?", new String[]{cursor2.getString(0)});
                    }

                } while (cursor2.moveToNext());
            }
        }
        db.close();
        cursor.close();
        cursor2.close();
    }

    /**
     * Deletes every LIST row with this package name; a name not in the table changes nothing.
     */
    public void removePackage(String name) {
        SQLiteDatabase db = applySkinTheme();
        db.execSQL("DELETE FROM LIST WHERE packageName=?", new Object[]{name});
        db.close();
    }

    /**
     * Opens CUSTOMIZEDATA and makes sure LIST and KILLLIST exist. The caller owns the returned
     * handle and must close it. BootBroadcastReceiver reads the same tables.
     */
    public SQLiteDatabase applySkinTheme() {
        SQLiteDatabase db = openOrCreateDatabase("CUSTOMIZEDATA", Activity.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS LIST(packageName TEXT,name TEXT)");
        // addPackage reads KILLLIST, which KillListDatabase creates only once it is first opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS KILLLIST(packageName TEXT,name TEXT)");
        return db;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button) {
            // With nothing selected a toast is shown and the screen stays open; otherwise
            // RESULT_OK goes back to the caller.
            if (adapter.countSelected() == 0){
                ToastUtil.showStringRes(getActivityContext(), R.string.select_none, Toast.LENGTH_SHORT);
                return;
            }
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseTitlebarActivity registers this activity on the event bus (and unregisters it in
        // onDestroy); while registered, onEventMainThread receives ChangeEvent on the main thread.
        super.onCreate(savedInstanceState);
        // 获取传入的string
        final Intent intent = getIntent();
        // The title from the intent is applied first; a title in savedInstanceState, present after
        // recreation, overrides it.
        activityTitle = intent.getStringExtra("activity_title");
        if (!TextUtils.isEmpty(activityTitle))
            setTitle(activityTitle);
        // 获取传入的parcel
        final ArrayList<AppInfo> data = intent.getParcelableArrayListExtra("choice_data");
        // choices keeps its previous value when the extra is missing.
        if (data != null)
            choices = intent.getParcelableArrayListExtra("choice_data");
        // 获取saved的string
        if (savedInstanceState != null && savedInstanceState.containsKey("activity_title"))
        {
            activityTitle = savedInstanceState.getString("activity_title");
            setTitle(activityTitle);
        }
        // The layout must be set before initViews, which finds its views by id.
        setContentView(R.layout.startupadd_activity_choice_activity);
        initViews();
    }

    //接收Event
    public void onEventMainThread(ChangeEvent event) {
        // Any exception from the refresh is caught and dropped.
        try {
            if (adapter != null)
                adapter.notifyDataSetChanged();
            updateButtonState();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("activity_title", activityTitle);
    }
}
