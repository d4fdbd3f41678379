/*
 * Runs a job service under id 1234. scheduleJob replaces any pending job with one that needs some
 * network and charging, persists across reboot, and on Android N and later runs within 30 seconds.
 * onStartJob passes the job parameters to a handler backed by JobMessageCallback and reports the
 * job as still running. onStopJob drops pending messages and asks for no reschedule.
 */
package com.fentarex.cacheclear;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public class CheckJobService extends JobService {

    private Handler handler = new Handler(new JobMessageCallback(this));

    public static void scheduleJob(Context context) {
        try {
            JobScheduler jobScheduler = (JobScheduler) context
                    .getSystemService(Context.JOB_SCHEDULER_SERVICE);
            JobInfo info;
            // Cancelling first means repeated calls leave only a single pending job.
            jobScheduler.cancel(1234);//JobId
            ComponentName component = new ComponentName(context,
                    CheckJobService.class);

            int interval = 30 * 1000;// 30 seconds

            JobInfo.Builder builder = new JobInfo.Builder(1234, component);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setMinimumLatency(interval);

                // With latency and deadline both set to 30 s, the deadline makes the job run about
                // 30 s after scheduling even if the charging or network requirements are not met.
                builder.setOverrideDeadline(interval);
                builder.setMinimumLatency(interval);
                // A backoff policy of 0 is the linear policy, here with a 30 s initial delay.
                builder.setBackoffCriteria(interval, 0);

            }
            // Persisting requires the boot-completed permission; without it, schedule throws and
            // the catch below swallows the exception.
            builder.setPersisted(true);
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            builder.setRequiresCharging(true);
            info = builder.build();
            jobScheduler.schedule(info);
        } catch (Exception e) {
        }
    }


    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Message message = Message.obtain();
        message.obj = jobParameters;
        handler.sendMessage(message);
        // Returning true tells the system the work continues after this method returns, so
        // jobFinished must be called later for this job.
        return true;
    }

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        return START_STICKY;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        handler.removeCallbacksAndMessages(null);
        return false;

    }

}
