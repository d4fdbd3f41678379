package com.fentarex.cacheclear.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import base.util.storage.FileSizeFormatter;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.TestApp;
import com.fentarex.cacheclear.boost.BoostManager;
import com.fentarex.cacheclear.boost.MemoryBoostActivity;
import com.fentarex.cacheclear.clean.WhatsappCacheScanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import util.os.hardware.MemInfo;

/**
 * The smart RAM reminder: the alarm's work checks the memory in use and, above the threshold (75 %
 * by default), posts notification 12 whose tap opens memory boost; at most once a period. With
 * WhatsApp installed a second alarm tells of its media (notification 17).
 */
@RunWith(RobolectricTestRunner.class)
public class SmartReminderTest {
    private Application context;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // JobIntentService's job queues keep the job scheduler of the test that made them.
        Field queues = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        queues.setAccessible(true);
        ((Map<?, ?>) queues.get(null)).clear();
    }

    @Test
    public void aDueReminderPostsTheRamNotificationThatOpensMemoryBoost() {
        // The title is checked against the returned percent, which may be one off from 90.
        int used = setMemoryInUse(90);
        SmartReminderService service = Robolectric.buildService(SmartReminderService.class).create().get();
        // onHandleWork is called directly, in place of the job engine running it.
        service.onHandleWork(scheduledIntent(BoostManager.TAG));

        Notification notification = shadowOf(notifications).getNotification(12);
        assertNotNull(notification);
        assertEquals(context.getString(R.string.notification_title, used + "%"),
                shadowOf(notification).getContentTitle().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MemoryBoostActivity.class.getName(), tap.getComponent().getClassName());

        // opening memory boost takes the reminder away
        ActivityController<MemoryBoostActivity> boost = Robolectric.buildActivity(MemoryBoostActivity.class, tap).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Building memory boost cancels notification 12 through work it posts, so the main looper
        // is idled first.
        assertNull(shadowOf(notifications).getNotification(12));
        boost.pause().stop().destroy();
    }

    @Test
    public void noReminderUnderTheThresholdNorTwiceInOnePeriod() {
        SmartReminderService service = Robolectric.buildService(SmartReminderService.class).create().get();
        Intent work = scheduledIntent(BoostManager.TAG);

        // 50 % is under the default 75 % threshold, so nothing is posted.
        setMemoryInUse(50);
        service.onHandleWork(work);
        assertNull(shadowOf(notifications).getNotification(12));

        setMemoryInUse(90);
        service.onHandleWork(work);
        assertNotNull(shadowOf(notifications).getNotification(12));
        // The user dismisses it. A second run in the same period must not post it again.
        notifications.cancel(12);
        service.onHandleWork(work);
        assertNull(shadowOf(notifications).getNotification(12));
    }

    @Test
    @Config(application = WhatsAppInstalled.class)
    public void withWhatsAppBothAlarmsStayArmedAndItsReminderTellsOfMediaOnly() throws Exception {
        SmartReminderService service = Robolectric.buildService(SmartReminderService.class).create().get();
        setMemoryInUse(90);
        // The RAM alarm stays armed when WhatsApp is present too.
        service.onHandleWork(scheduledIntent(BoostManager.TAG));
        assertNotNull(shadowOf(notifications).getNotification(12));

        // no WhatsApp media: no reminder
        Intent whatsapp = scheduledIntent("WhatsAppScanManage");
        service.onHandleWork(whatsapp);
        // With no WhatsApp media there is no notification 17.
        assertNull(shadowOf(notifications).getNotification(17));

        // an image received: the reminder tells its size
        File image = new File(WhatsappCacheScanner.imageDir, "IMG-1.jpg");
        image.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(image);
        // 3000 bytes, shown in the title as FileSizeFormatter formats it.
        out.write(new byte[3000]);
        out.close();
        try {
            service.onHandleWork(whatsapp);
            assertEquals(context.getString(R.string.whatsapp_cache_size, FileSizeFormatter.formatSize(context, 3000)),
                    shadowOf(shadowOf(notifications).getNotification(17)).getContentTitle().toString());
        } finally {
            // Removed so the media directory is empty for other tests. The directories it made are
            // kept.
            image.delete();
        }
    }

    /** The phone has WhatsApp when the app's process starts. */
    public static class WhatsAppInstalled extends TestApp {
        @Override
        public void onCreate() {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.whatsapp";
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = "com.whatsapp";
            // Installed before super.onCreate because the app's start decides then whether to arm
            // the WhatsApp alarm.
            shadowOf(getPackageManager()).installPackage(info);
            super.onCreate();
        }
    }

    /**
     * The work of the reminder alarm that the app's start arms for the tag: the alarm starts the
     * service, which hands the intent to its job queue (the job engine then runs onHandleWork
     * with it).
     */
    private Intent scheduledIntent(String tag) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // Fires each alarm whose PendingIntent carries the tag in its "reminder" extra. Firing
            // starts the service.
            if (tag.equals(shadowOf(alarm.operation).getSavedIntent().getStringExtra("reminder"))) {
                shadowOf(alarms).fireAlarm(alarm);
            }
        }
        // This takes the started service intent off the queue. It is null when no alarm for the
        // tag was armed.
        Intent started = shadowOf(context).getNextStartedService();
        assertNotNull("no alarm armed for " + tag, started);
        // startCommand enqueues the work. The pending job check below proves the intent reached
        // the JobScheduler under JOB_ID.
        Robolectric.buildService(SmartReminderService.class, started).create().startCommand(0, 1);
        JobInfo job = shadowOf((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE))
                .getPendingJob(SmartReminderService.JOB_ID);
        assertEquals(SmartReminderService.class.getName(), job.getService().getClassName());
        return started;
    }

    /** Sets the free memory so that about percent of the RAM is in use; returns the percent the app works out. */
    private int setMemoryInUse(int percent) {
        long total = MemInfo.getTotalMemory();
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Example: total 1000, percent 90 gives availMem 100, and 100 - (int) (100 × 100 / 1000) =
        // 90. Integer division and float truncation can shift the result by one on other totals.
        info.availMem = total * (100 - percent) / 100;
        info.totalMem = total;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        return 100 - (int) (info.availMem * 100.0F / total);
    }
}
