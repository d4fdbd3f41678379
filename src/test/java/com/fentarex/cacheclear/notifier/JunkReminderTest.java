/*
 * Follows the junk reminder end to end under Robolectric. A package with 700 MB of cache is
 * installed, and launching ASplash arms a daily alarm. Firing that alarm makes NotifierReceiver
 * schedule NotifierServiceJob, and running the job's work posts notification 11. The test checks
 * the alarm interval, the scheduled service class, the notice's title and text strings, and that
 * its tap opens JunkCleanActivity.
 */
package com.fentarex.cacheclear.notifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import base.util.storage.FileSizeFormatter;

import com.fentarex.cacheclear.ASplash;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.clean.JunkCleanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/**
 * The junk reminder: the splash arms the daily alarm; when it goes off the receiver hands the scan
 * to the job, which, with 600 MB or more of junk, posts notification 11 whose tap opens junk clean.
 */
@RunWith(RobolectricTestRunner.class)
public class JunkReminderTest {
    private Application context;

    /** JobIntentService's job queues keep the job scheduler of the test that made them. */
    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // sClassWorkEnqueuer is JobIntentService's private static map of enqueuers; emptying it
        // forces new ones bound to this test's scheduler.
        Field queues = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        queues.setAccessible(true);
        ((Map<?, ?>) queues.get(null)).clear();
    }

    @Test
    public void theDailyAlarmScansAndPostsTheJunkNoticeThatOpensJunkClean() throws Exception {
        long junk = 700L * 1024 * 1024; // an app's cache, as the package manager tells it
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.game";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.flags = ApplicationInfo.FLAG_INSTALLED;
        PackageStats stats = new PackageStats(app.packageName);
        // 700 × 1024 × 1024 is 734,003,200 bytes, reported as the only app's cache, which puts the
        // total above the 600 MB threshold.
        stats.cacheSize = junk;
        shadowOf(context.getPackageManager()).addPackage(app, stats);

        Robolectric.buildActivity(ASplash.class).setup();
        // Advancing the main looper one second runs work the splash posts for later, so the alarm
        // is armed before the scheduled alarms are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Only alarms whose PendingIntent carries ACTION_REMIND are checked and fired; any other
        // alarm the splash sets is skipped.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (NotifierReceiver.ACTION_REMIND.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
                shadowOf(alarms).fireAlarm(alarm);
            }
        }
        // Firing delivers the broadcast through the main looper, and idling it runs the receiver,
        // which leaves a pending job under JOB_ID_SERVICE_JOB.
        shadowOf(Looper.getMainLooper()).idle();
        JobScheduler jobs = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(NotifierServiceJob.class.getName(),
                shadowOf(jobs).getPendingJob(NotifierReceiver.JOB_ID_SERVICE_JOB).getService().getClassName());

        // the job engine runs the work off the main thread; the package sizes come back on it
        final NotifierServiceJob job = Robolectric.buildService(NotifierServiceJob.class).create().get();
        Thread work = new Thread(new Runnable() {
            @Override
            public void run() {
                job.onHandleWork(new Intent(NotifierReceiver.ACTION_REMIND));
            }
        });
        work.start();
        // A plain join would never return, because the size results the work waits for only run
        // when the main looper is idled; idle and join(20) alternate until the thread ends.
        while (work.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            work.join(20);
        }

        Notification notice = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(11);
        // The expected size string comes from the same JunkSizeUtil and FileSizeFormatter path, so
        // the title check does not hang on formatting details, while startsWith("700") ties the
        // number to the installed cache.
        String size = FileSizeFormatter.formatSize(context, JunkSizeUtil.getTotalJunkSize(context));
        String title = shadowOf(notice).getContentTitle().toString();
        assertEquals(context.getString(R.string.notifier_window_clean_title, size), title);
        assertTrue(title.startsWith("700"));
        assertEquals(context.getString(R.string.notifier_window_clean_desc), shadowOf(notice).getContentText().toString());
        // The tap target is the component of the intent saved in the notice's content
        // PendingIntent.
        assertEquals(JunkCleanActivity.class.getName(),
                shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
