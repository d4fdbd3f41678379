/*
 * Handler callback for CheckJobService: for any message it takes JobParameters from msg.obj,
 * schedules the job again and reports it finished with rescheduling requested. Returning true
 * marks the message handled.
 */
package com.fentarex.cacheclear;

import android.app.job.JobParameters;
import android.os.Handler;
import android.os.Message;

class JobMessageCallback implements Handler.Callback {

    final CheckJobService service;

    JobMessageCallback(CheckJobService service) {
        this.service = service;
    }

    @Override
    public boolean handleMessage(Message msg) {
        JobParameters params = (JobParameters) msg.obj;
        CheckJobService.scheduleJob(this.service.getApplicationContext());
        this.service.jobFinished(params, true);
        return true;
    }
}
