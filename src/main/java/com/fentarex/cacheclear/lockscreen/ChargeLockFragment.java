/*
 * Shows the charging lock screen: the clock and date, the battery level and status, an animated
 * battery graphic, and three tiles for storage use, memory use and CPU temperature that open the
 * matching tools. onCreateView inflates the layout, and initViews wires the clickable views to one
 * shared ChargeClickListener. The helper classes in this package read and write the
 * package-visible fields directly. A BatteryEventReceiver is registered in onResume and removed in
 * onPause, so broadcasts update the screen only while it is resumed, and each time broadcast also
 * refreshes the tile stats.
 */
package com.fentarex.cacheclear.lockscreen;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import base.android.view.LockBatteryView;
import base.util.AppSettings;
import base.util.analytics.AnalyticsHelper;
import base.util.storage.StorageStats;
import base.util.ui.fragment.BaseFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.iconics.view.IconicsTextView;
import com.fentarex.cacheclear.MainActivity;
import com.fentarex.cacheclear.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import util.ThermalUtil;
import util.os.hardware.MemInfo;

public class ChargeLockFragment extends BaseFragment {

    private static final String TAG21 = "f";

    private View rootView2;


    private ImageView closeButton;

    private TextView dateTimeText;


    private boolean isVisible = false;

    private boolean needsRefresh = false;


    private RelativeLayout memoryItem;
    private RelativeLayout coolerItem;
    private RelativeLayout junkItem;

    /**
     * Loaded in onCreateView before initViews, which applies it to the status text.
     */
    Typeface lightTypeface;

    IconicsTextView menuButton;



    TextView levelText;
    TextView statusText;

    LockBatteryView batteryView;
    private IntentFilter eventFilter;
    /**
     * Built in initViews; the receiver uses it to write the level text and to turn a status code
     * into a label.
     */
    LockScreenTextHelper batteryHelper;


    @Override
    protected BaseFragment createFragment() {
        return this;
    }

    
    /**
     * Counts the figures whose total reads as zero in updateStats. onStart resets it and then uses
     * it to decide whether to show the stats row.
     */
    private int unavailableCount = 0;

    /**
     * Both objects are created from this during field initialization, before any view exists; they
     * touch view fields only when called.
     */
    private View.OnClickListener clickListener = new ChargeClickListener(this);

    private BroadcastReceiver batteryReceiver = new BatteryEventReceiver(this);

    /**
     * Lookups mix the parameter and rootView2. onCreateView passes rootView2, so both refer to the
     * same tree, and rootView2 must be assigned before this call.
     */
    private void initViews(View rootView) {
        batteryView = (LockBatteryView) rootView2.findViewById(R.id.battery_view);


        closeButton = (ImageView) rootView2.findViewById(R.id.close_button);


        levelText = (TextView) rootView.findViewById(R.id.textview_lock_battery);

        statusText = (TextView) rootView.findViewById(R.id.textview_lock_status);
        statusText.setTypeface(lightTypeface);

        dateTimeText = (TextView) rootView.findViewById(R.id.textView_datetime_lock);

        dateTimeText.setTextColor(getContext().getResources().getColor(R.color.lock_text_color));

        menuButton = (IconicsTextView) rootView.findViewById(R.id.button_menu);
        menuButton.setOnClickListener(clickListener);

        // The holder wraps the attributes sub-layout; together with a new LockScreenValues it
        // forms the batteryHelper that the receiver depends on.
        LockScreenViewHolder attrs = new LockScreenViewHolder(rootView.findViewById(R.id.battery_lock_attricuates_layout));
        batteryHelper = new LockScreenTextHelper(new LockScreenValues(), attrs);


        closeButton.setOnClickListener(clickListener);



        closeButton.setVisibility(View.VISIBLE);



        memoryItem = (RelativeLayout) rootView2.findViewById(R.id.item1);
        coolerItem = (RelativeLayout) rootView2.findViewById(R.id.item2);
        junkItem = (RelativeLayout) rootView2.findViewById(R.id.item3);
        memoryItem.setOnClickListener(clickListener);
        coolerItem.setOnClickListener(clickListener);
        junkItem.setOnClickListener(clickListener);

        rootView2.findViewById(R.id.item_logo).setOnClickListener(clickListener);

    }




    /**
     * Fills the three tiles. Used percentage is (total - free) * 100 / total, truncated to an int.
     * For example, 64 GB total with 12 GB free gives 81, shown in red because it is 80 or more; 79
     * or less is shown in green. A total of 0 skips that tile, which avoids a division by zero,
     * and increments unavailableCount.
     */
    private void updateStats() {
        long ram_free = MemInfo.getAvailableMemory(getContext());
        long ram_total = MemInfo.getTotalMemory();
        long storage_free = StorageStats.getFreeDataBytes();
        long storage_total = StorageStats.getTotalDataBytes();
        if (storage_total != 0) {
            // The 100f makes the division floating point, so the ratio is not cut to 0 by long
            // division before it is scaled.
            int percentage = (int) (100f*(storage_total - storage_free)/storage_total);

            TextView statTemp = (TextView) junkItem.findViewById(R.id.lock_item_junk_value);
            statTemp.setTypeface(lightTypeface);
            statTemp.setTextColor(percentage >= 80 ? ContextCompat.getColor(getContext(),R.color.red) : ContextCompat.getColor(getContext(),R.color.green));
            statTemp.setText(percentage + "%");
        } else {
            unavailableCount ++;
        }

        if (ram_total != 0) {
            int percentage = (int) (100f*(ram_total - ram_free)/ram_total);


            TextView statTemp = (TextView) memoryItem.findViewById(R.id.lock_item_memory_value);
            statTemp.setTypeface(lightTypeface);
            statTemp.setTextColor(percentage >= 80 ? ContextCompat.getColor(getContext(),R.color.red) : ContextCompat.getColor(getContext(),R.color.green));
            statTemp.setText(percentage + "%");
        } else {
            unavailableCount ++;
        }

        // shown temperature is capped at 100
        int temperature = ThermalUtil.getCpuTemperature()>100?100:(int) ThermalUtil.getCpuTemperature();
        // A unit setting of 0 shows Celsius, and any other value shows Fahrenheit, converted as
        // the cooler's StatusTempView does.
        String temperatureStr = AppSettings.getTempUnitType(getContext()) == 0 ?
                temperature + "\u2103" : (int) (temperature * 9.0f / 5.0f) + 32 + "\u2109";
        TextView tempTemp = (TextView) coolerItem.findViewById(R.id.lock_item_cooler_value);
        tempTemp.setTypeface(lightTypeface);
        tempTemp.setText(temperatureStr);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Draws the clock once the activity exists; after that the receiver calls updateTime on
        // time broadcasts.
        updateTime();
    }

    /**
     * Builds text of the form "<short weekday>, <locale date> HH:MM", padding hour and minute to
     * two digits by hand. In 12-hour mode Calendar.HOUR runs from 0 to 11, so twelve o'clock shows
     * as 00. Every call also runs updateStats, so with ACTION_TIME_TICK the tiles refresh about
     * once a minute.
     */
    final void updateTime() {
        Calendar cal = Calendar.getInstance();
        int hour;
        hour = DateFormat.is24HourFormat(getContext()) ? cal.get(Calendar.HOUR_OF_DAY) : cal.get(Calendar.HOUR);
        String time1 = hour < 10 ? "0" + hour : hour + "";
        int minute = cal.get(Calendar.MINUTE);
        time1 = minute < 10 ? time1 + ":0" + minute : time1 + ":" + minute;
        java.text.DateFormat df = SimpleDateFormat.getDateInstance();
        CharSequence dateString = DateFormat.format("E", new Date());
        String date = dateString + ", " + df.format(new Date());
        dateTimeText.setText(date + " " + time1);
        updateStats();
    }

    /**
     * Null until the first menu tap. ChargeClickListener creates and shows it, and
     * ExitClickListener dismisses it.
     */
    PopupWindow menuPopup;
    /**
     * Inflated without a parent to become the popup's content; its exit entry gets an
     * ExitClickListener.
     */
    final View createMenuView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.menu_exit, null);
        view.setBackgroundColor(getResources().getColor(R.color.lock_popup_color));
        TextView exitText = (TextView) view.findViewById(R.id.exit);
        exitText.setTextColor(getResources().getColor(R.color.lock_text_color_impl));
        exitText.setOnClickListener(new ExitClickListener(this));
        return view;
    }

    /**
     * ExitDialogCallback finishes the activity only from the negative button. The method returns
     * early when the activity is gone or finishing, because the dialog needs a live activity.
     */
    final void showExitDialog() {

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        new MaterialDialog.Builder(getActivity())
                .title(R.string.lock_exit_title)
                .content(R.string.lock_exit_content)
                .positiveText(R.string.ok)
                .negativeText(R.string.lock_exit_cancel)
                .callback(new ExitDialogCallback(this))
                .build()
                .show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent; the fragment system attaches the returned view. The
        // typeface is loaded before initViews because initViews applies it.
        rootView2 = inflater.inflate(R.layout.fragment_lock, null);

        needsRefresh = false;
        lightTypeface = Typeface.createFromAsset(getContext().getAssets(), "main_light.ttf");
        initViews(rootView2);

        return rootView2;
    }

    /**
     * Built once and reused on every onResume registration.
     */
    private IntentFilter getIntentFilter() {
        if (eventFilter == null) {
            eventFilter = new IntentFilter();
            eventFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            eventFilter.addAction(Intent.ACTION_TIME_TICK);
            eventFilter.addAction(Intent.ACTION_TIME_CHANGED);
            eventFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            eventFilter.addAction(Intent.ACTION_POWER_CONNECTED);
            eventFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        }
        return eventFilter;
    }

    /**
     * Registration pairs with onResume and removal with onPause. Removing a receiver that is not
     * registered throws IllegalArgumentException, so the two calls must stay balanced.
     */
    private void registerBatteryReceiver() {
        getContext().registerReceiver(batteryReceiver, getIntentFilter());
    }

    private void unregisterBatteryReceiver() {
        getContext().unregisterReceiver(batteryReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterBatteryReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerBatteryReceiver();
    }

    /**
     * Starts out set. BatteryEventReceiver clears it when it sends the full-charge notification
     * and sets it again on every power-disconnect broadcast.
     */
    boolean canPlayRingtone = true;

    /**
     * Posts notification id 100, so a new post replaces an earlier one instead of adding another.
     * Tapping it opens MainActivity and removes it.
     */
    final void showChargeNotification() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(getContext(),
                0, intent, 0);
        NotificationManager mNotificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getContext(), "channel_2");
        mBuilder.setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.noti_charge_complete_content))
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.small_logo)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.noti_charge_logo))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(1);
        Uri alarmSound = Uri.parse("android.resource://"
                + getContext().getPackageName() + "/" + R.raw.noti_sound);
        // From API 26 the "channel_2" channel controls sound, so the bundled raw sound is set only
        // on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId("channel_2");
        } else {
            mBuilder.setSound(alarmSound);
        }
        try {
             mNotificationManager.notify(100, mBuilder.build());
        } catch (Exception e) {
             AnalyticsHelper.trackEvent(getContext(),"charge_notif_excp");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Resets the count so the check below sees only this updateStats pass.
        unavailableCount = 0;

        updateStats();

        // hide the stats row when both memory and storage figures are unavailable
        if (unavailableCount >= 2) {
            rootView2.findViewById(R.id.communication_line2).setVisibility(View.GONE);
        } else {
            rootView2.findViewById(R.id.communication_line2).setVisibility(View.VISIBLE);
        }

    }
}
