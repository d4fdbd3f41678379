/*
 * Callable run by the executor: it lowers its thread to background priority and then runs the
 * task's doInBackground with the params stored by execute.
 */
package base.util;

class AsyncTaskWorker<Params, Result> extends WorkerCallable<Params, Result> {
    final AsyncTaskEx task;

    AsyncTaskWorker(AsyncTaskEx task) {
        this.task = task;
    }

    public Result call() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        return (Result)task.doInBackground(params);
    }
}
