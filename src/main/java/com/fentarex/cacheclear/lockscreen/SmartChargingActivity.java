/*
 * Full-screen charging screen that shows when the charger was connected, whether charging is under
 * way or full, and the elapsed time. onCreate reads a charge_action extra, starts the icon
 * animation, binds views, registers ChargeStatusReceiver for battery broadcasts, then fills in the
 * status. onNewIntent repeats the extra and status steps. The static active field is true from the
 * end of onCreate until finish, which also unregisters the receiver and releases the sound pool
 * and pending timer messages.
 */
package com.fentarex.cacheclear.lockscreen;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import base.android.view.LockBatteryView;
import base.util.AppSettings;
import base.util.UserActionPrefs;

import com.fentarex.cacheclear.App;
import com.fentarex.cacheclear.MainActivity;
import com.fentarex.cacheclear.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SmartChargingActivity extends Activity{
	
	/**
	 * -1 when the intent has no charge_action extra; in updateStatus, 0 selects the charge_fast
	 * text, 1 selects charge_full, and any other value leaves the status views untouched.
	 */
	int chargeAction=-1;
	private IntentFilter batteryFilter;
	
	LinearLayout animatedLayout;
	LockBatteryView batteryView;
	boolean chargingStarted;
    TextView percentText;
    TextView timeText;
    TextView statusText;
    TextView actionText;
    DateFormat timeFormat;
    long chargeStartTime=0;
    private TextView elapsedText;
    private SoundPool soundPool;
    private int soundId;
    String connectedTime;
    int chargeLevel;
    /**
     * While false, onBackPressed returns without finishing.
     */
    private boolean finishAllowed=false;
    private BroadcastReceiver batteryReceiver;
    /**
     * Gate for playRingtoneIfDue: cleared just before a notification is posted and set again when
     * updateStatus handles action 1.
     */
    boolean ringtoneAllowed=true;
    public static boolean active;
    boolean screenVisible;
    /**
     * ChargeTimerHandler gets this activity; its what=1 messages are removed in updateStatus and
     * finish.
     */
    Handler handler=new ChargeTimerHandler(this);

    public SmartChargingActivity(){
        batteryReceiver=new ChargeStatusReceiver(this);
    }
    
    /**
     * A null intent leaves chargeAction unchanged; a non-null intent without the extra resets it
     * to -1.
     */
    private void handleIntent(Intent intent){
        if(intent!=null)
        chargeAction=intent.getIntExtra("charge_action", -1);
        }
    
    /**
     * Posts the full-charge notification only if all of these hold: ringtoneAllowed is set; more
     * than 600000 ms have passed since the time stored in play_ringtone_time; the
     * notify_full_status setting is on (default true); and the local hour is 8 through 22. For
     * example, 22:59 has hour 22 and passes, while 23:00 fails.
     */
    final void playRingtoneIfDue()
    {
    	Calendar calendar = Calendar.getInstance();
    	int hour = calendar.get(Calendar.HOUR_OF_DAY);
    	UserActionPrefs prefs = UserActionPrefs.getInstance(getApplicationContext());
    	long period = prefs.getLongValue("play_ringtone_time", 0L);
    	if ((ringtoneAllowed) && (System.currentTimeMillis() - period > 600000L) && (AppSettings.getBoolean(getApplicationContext(), getString(R.string.notify_full_status), true)) && (8 <= hour) && (hour <= 22))
    	{
    		// The gate is cleared before posting and the timestamp stored after, so a repeat call
    		// is blocked in this instance and, through the stored time, for ten minutes.
    		ringtoneAllowed=false;
    		showChargeNotification();
    		prefs.setLongValue("play_ringtone_time", System.currentTimeMillis());
    	}
    }
    
    /**
     * Shows the time since paramLong, dropping leading zero units; 0 means no start time and shows
     * 0s. For example, 3725 s gives i=1, j=2, k=5 and the text 1h2m5s, and 65 s gives 1m5s.
     */
    void updateElapsed(long paramLong)
    {
        if (paramLong != 0L) {
          long l1 = (System.currentTimeMillis() - paramLong) / 1000L;
          int i = (int)(l1 / 3600L);
          int j = (int)((l1 % 3600L) / 60L);
          int k = (int)(l1 % 60L);
          if (i > 0)
        	 this.elapsedText.setText(String.valueOf(i) + "h" + String.valueOf(j) + "m" + String.valueOf(k) + "s");
          else if (j > 0)
            this.elapsedText.setText(String.valueOf(j) + "m" + String.valueOf(k) + "s");
          else
            this.elapsedText.setText(String.valueOf(k) + "s");
        }
        else
        {
          this.elapsedText.setText("0s");
        }
      }
    
    /**
     * Builds an auto-cancelling notification that opens MainActivity and posts it with id 100, so
     * a later call replaces the earlier notification instead of adding another.
     */
    private void showChargeNotification(){
	    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
	    PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
	    NotificationManager notificationMgr = (NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
	    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),"channel_2");
	    builder.setContentTitle(getString(R.string.app_name)).setContentText(getString(R.string.charge_full_msg))
	    .setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.notification_smail_icon)
	    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.notification_big_icon))
	    .setContentIntent(pendingIntent)
	    .setAutoCancel(true)
	    .setPriority(1);
    	Uri uri=Uri.parse("android.resource://"+getApplicationContext().getPackageName()+"/"+R.raw.art_full_sequry);
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
    		// From Android 8.0 on the notification uses the channel id; older versions get the sound directly
    		builder.setChannelId("channel_2");
        } else {
        	builder.setSound(uri);
        }
    	// Any exception from posting is swallowed, so a failure shows nothing and
    	// playRingtoneIfDue still records the play time.
    	try {
    	notificationMgr.notify(100, builder.build());
    	} catch (Exception localException) {
    	}
    }
    /**
     * Built once and reused; it matches ACTION_BATTERY_CHANGED and ACTION_POWER_DISCONNECTED for
     * the receiver registered in onCreate.
     */
    private IntentFilter getBatteryFilter(){
        if(batteryFilter==null){
            batteryFilter=new IntentFilter();
            batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            batteryFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);}
        return batteryFilter;
    }
    
    /**
     * Must run after setContentView; the close and finish views are dereferenced directly, so the
     * layout must contain charge_close and msg_finish.
     */
    private void bindViews(){
        batteryView=(LockBatteryView)findViewById(R.id.lock_battery); 
        percentText=(TextView)findViewById(R.id.lock_percent);
        statusText=(TextView)findViewById(R.id.charge_status);
        timeText=(TextView)findViewById(R.id.charge_time);
        elapsedText=(TextView)findViewById(R.id.elapsed_time);
        actionText=(TextView)findViewById(R.id.charge_action);
        View closeView=findViewById(R.id.charge_close);
        closeView.setOnClickListener(new CloseClickListener(this));
        View finishButton=findViewById(R.id.msg_finish);
        finishButton.setOnClickListener(new FinishClickListener(this));
    }
    
    /**
     * Formats power_connected_time (default now) as HH:mm. Action 0 shows an open range such as
     * "14:05 - ". Action 1 closes the range with the current time, re-enables the notification
     * gate, and shows the elapsed time since charge_full_time. It then resets that setting to 0,
     * so the next action-1 update shows 0s unless the setting is written again.
     */
    private void updateStatus(){
        timeFormat=new SimpleDateFormat("HH:mm");
        Date date=new Date(AppSettings.getLong(this.getApplicationContext(), "power_connected_time", System.currentTimeMillis()));
        connectedTime=timeFormat.format(date);
        if(chargeAction==0)
        {
            statusText.setText(R.string.charge_fast);
            timeText.setText(connectedTime+" - ");
        }
        else if(chargeAction==1)
        {
        	if (handler != null)
        	{
        		// Drops pending what=1 messages from ChargeTimerHandler once charging reaches full.
        		handler.removeMessages(1);
        	}
        	if (statusText != null) {
        		statusText.setText(R.string.charge_full);
        	}
            timeText.setText(connectedTime + " - " + timeFormat.format(new Date()));
            ringtoneAllowed=true;
            this.updateElapsed(AppSettings.getLong(this.getApplicationContext(), "charge_full_time", 0L));
            AppSettings.setLong(this.getApplicationContext(), "charge_full_time", 0L);
        }
    }
    
    /**
     * Looks up lock_status only on the first call, then plays move_in_from_top_left on it;
     * ShowOnAnimationEndListener gets this activity to act when the animation ends.
     */
    private void startIconAnimation(){
        if(animatedLayout==null)
            animatedLayout=(LinearLayout)findViewById(R.id.lock_status);
        Animation animation=AnimationUtils.loadAnimation(this.getApplicationContext(),R.anim.move_in_from_top_left);
        animation.setAnimationListener(new ShowOnAnimationEndListener(this));
        animatedLayout.startAnimation(animation);
    }
    
    /**
     * Pauses, unloads the loaded sound and releases the pool, then nulls the field so a second
     * call does nothing.
     */
    private void releaseSoundPool()
    {
    	if (this.soundPool != null)
    	{
    		this.soundPool.autoPause();
    		this.soundPool.unload(this.soundId);
    		this.soundPool.release();
    		this.soundPool = null;
    	}
      }
    
    /**
     * Clears screenVisible, active and chargeStartTime before cleanup. The cleanup steps share one
     * try, so if one step throws, the Throwable is swallowed and the later steps are skipped.
     */
    @Override
    public void finish() {
    	super.finish();
    	this.screenVisible = false;
    	active = false;
    	chargeStartTime = 0L;
    	try {
    		unregisterReceiver(this.batteryReceiver);
    		((App)App.getInstance()).leftoverChecked = false;
    		releaseSoundPool();
    		handler.removeMessages(1);
    	} catch (Throwable localThrowable) {
    	}
    }
    
    /**
    * The back button only works once finishing is allowed.
    */
    @Override
    public void onBackPressed() {
        if(!finishAllowed)
            return;
        finish();
        super.onBackPressed();
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.layout_smart_charging_full);
        this.screenVisible = true;
        chargingStarted = true;
        // Order matters: handleIntent sets chargeAction and bindViews sets the TextViews, and
        // updateStatus needs both.
        handleIntent(getIntent());
        startIconAnimation();
        bindViews();
        registerReceiver(batteryReceiver, getBatteryFilter());
        updateStatus();
        active = true;
    }
    
    @Override
    protected void onDestroy() {
            super.onDestroy();
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
            // Refreshes chargeAction and the status views for an intent delivered to this existing
            // instance; the views are already bound from onCreate.
            this.screenVisible = true;
            chargingStarted = true;
            handleIntent(intent);
            updateStatus();
    }
    
    @Override
    protected void onResume() {
            super.onResume();
    }
}
