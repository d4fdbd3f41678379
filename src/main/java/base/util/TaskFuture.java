/*
 * Wraps a task's worker so that, once it ends, the outcome is posted to the shared
 * TaskMessageHandler. A result becomes TASK_COMPLETE, which calls the task's finish, and
 * cancellation becomes TASK_CANCELLED, which calls onCancelled. Exceptions from doInBackground are
 * rethrown in a wrapper rather than posted.
 */
package base.util;

import android.os.Message;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

class TaskFuture<Result> extends FutureTask<Result> {
    final AsyncTaskEx task;

    TaskFuture(AsyncTaskEx task, Callable<Result> callable) {
        super(callable);
        this.task = task;
    }

    @SuppressWarnings("unchecked")
    protected void done() {
        Result result = null;
        Message message;

        try {
            // done() runs after the computation has ended, so get() does not block; an
            // interruption is only logged and still posts TASK_COMPLETE with a null result.
            result = get();
        } catch (final InterruptedException e) {
            Log.w("AsyncTaskEx", e);
        } catch (final ExecutionException e) {
            throw new RuntimeException("An error occured while executing doInBackground()", e.getCause());
        } catch (final CancellationException e) {
            // Cancellation sends a null data array, which is safe because the handler only calls
            // onCancelled for this code and never indexes the data.
            message = AsyncTaskEx.handler.obtainMessage(TaskMessageHandler.TASK_CANCELLED, new AsyncTaskResult<Result>(task, (Result[]) null));
            message.sendToTarget();
            return;
        } catch (final Throwable t) {
            throw new RuntimeException("An error occured while executing " + "doInBackground()", t);
        }
        message = AsyncTaskEx.handler.obtainMessage(TaskMessageHandler.TASK_COMPLETE, new AsyncTaskResult<Result>(task, result));
        message.sendToTarget();
    }
}
