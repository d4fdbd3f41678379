package lanbetra.android.os;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The future a ModernAsyncTask runs on its executor (the counterpart of base.util.TaskFuture). A
 * task cancelled before its worker ran still gets a null result, so onCancelled is called.
 */
class WorkerFutureTask<Result> extends FutureTask<Result> {
  final ModernAsyncTask<?, ?, Result> task;

  WorkerFutureTask(ModernAsyncTask<?, ?, Result> task, WorkerTask<?, Result> worker) {
    super(worker);
    this.task = task;
  }

  @Override
  protected void done() {
    try {
      // get() does not block here: done runs only after the task has finished.
      task.postResultIfNotInvoked(get());
    } catch (InterruptedException e) {
      Log.w("ModernAsyncTask", e);
    } catch (ExecutionException e) {
      // A doInBackground exception is rethrown with its own cause, on the executor thread.
      throw new RuntimeException("An error occured while executing doInBackground()", e.getCause());
    } catch (CancellationException e) {
      // A cancelled task still posts a null result, so onCancelled runs.
      task.postResultIfNotInvoked(null);
    }
  }
}
