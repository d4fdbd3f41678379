/*
 * The Callable that the task's future runs on a worker thread: it computes the result and posts it
 * to the handler before returning it.
 */
package lanbetra.android.os;

class WorkerCallable<Params, Result> extends WorkerTask<Params, Result> {
  WorkerCallable(ModernAsyncTask<Params, ?, Result> asyncTask) {
    super();
    this.task = asyncTask;
  }
  final ModernAsyncTask<Params, ?, Result> task;

  public Result call() {
    // Setting the flag first makes postResultIfNotInvoked skip posting from then on.
    this.task.mCancelled.set(true);
    // Lowers this pool thread's priority before the computation; the thread keeps that priority
    // when it is reused.
    android.os.Process.setThreadPriority(10);
    return task.postResult(task.doInBackground(params));
  }
}
