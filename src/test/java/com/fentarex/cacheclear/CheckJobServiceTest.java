/*
 * Schedules the job through CheckJobService.scheduleJob and checks the pending job's settings. It
 * then starts the service with hand-built JobParameters for id 1234. The test checks that
 * onStartJob returns true and that the job finishes asking for a reschedule. Afterwards exactly
 * one job with that id is pending, and it is a different JobInfo from the first.
 */
package com.fentarex.cacheclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The keep-alive job: id 1234, 30 s, charging and a network, kept over reboots; each run sets the next. */
@RunWith(RobolectricTestRunner.class)
public class CheckJobServiceTest {
    @Test
    public void theJobRunsWhenChargingOnANetworkAndSetsItsNextRun() {
        Context context = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        CheckJobService.scheduleJob(context);
        JobInfo job = shadowOf(scheduler).getPendingJob(1234);
        assertEquals(CheckJobService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPersisted() && job.isRequireCharging());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
        assertEquals(30000, job.getMinLatencyMillis());
        assertEquals(30000, job.getMaxExecutionDelayMillis());

        CheckJobService service = Robolectric.buildService(CheckJobService.class).create().get();
        // onStartJob returning true means the work goes on after the call returns; idling the main
        // looper lets it finish before the shadow's flags are read.
        assertTrue(service.onStartJob(new JobParameters(null, null, 1234, null, null, null, 0, false, false, false, null, null, null)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).getIsJobFinished() && shadowOf(service).getIsRescheduleNeeded());
        assertEquals(1, scheduler.getAllPendingJobs().size());
        // A count of 1 shows the run added no second job, and assertNotSame shows the pending job
        // was replaced by a newly built one.
        assertNotSame(job, shadowOf(scheduler).getPendingJob(1234));
    }
}
