/*
 * Dispatches task messages by msg.what: completion passes the first data value to the task's
 * finish, progress passes every value to onProgressUpdate, and cancellation calls onCancelled.
 */
package base.util;

import android.os.Handler;
import android.os.Message;

class TaskMessageHandler extends Handler {
    static final int TASK_COMPLETE = 1;

    static final int TASK_PROGRESS = 2;

    static final int TASK_CANCELLED = 3;

    @SuppressWarnings("unchecked")
    public void handleMessage(final Message msg) {
        AsyncTaskResult<?> result = (AsyncTaskResult<?>) msg.obj;
        switch (msg.what) {
        case TASK_COMPLETE:
            // TaskFuture sends a one-element array with this code, so data[0] is the result.
            result.task.finish(result.data[0]);
            break;
        case TASK_PROGRESS:
            result.task.onProgressUpdate(result.data);
            break;
        case TASK_CANCELLED:
            result.task.onCancelled();
            break;
        }
    }
}
