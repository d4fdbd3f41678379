package base.util;

import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * An asynchronous task is defined by a computation that runs on a background
 * thread and whose result is published on the UI thread. An asynchronous task
 * is defined by 3 generic types, called Params, Progress and Result, and 4
 * steps, called onPreExecute, doInBackground, onProgressUpdate and
 * onPostExecute.
 * <p/>
 * 
 * Please note that onProgressUpdate is never called currently.
 * 
 * 
 * @see android.os.AsyncTask
 * @see java.util.concurrent.FutureTask
 */
public abstract class AsyncTaskEx<Params, Progress, Result> {

    /**
     * The queue is unbounded, so the pool never grows past 5 core threads; the maximum of 10 is
     * never reached.
     */
    private static final LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
    private static final ThreadFactory threadFactory = new NamedThreadFactory();
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 10, 10, TimeUnit
            .SECONDS, workQueue, threadFactory);
    /**
     * One shared handler for every task; it binds to the looper of the thread that first loads
     * this class, normally the UI thread.
     */
    static final TaskMessageHandler handler = new TaskMessageHandler();

    private volatile Status status = Status.PENDING;
    /**
     * Each task owns a single worker and future, which is why a task can run only once.
     */
    private final WorkerCallable<Params, Result> worker = new AsyncTaskWorker<Params, Result>(this);
    private final FutureTask<Result> future = new TaskFuture<Result>(this, worker);

    /**
     * Indicates the current status of the task. Each status will be set only
     * once during the lifetime of a task.
     * <p/>
     * PENDING: Indicates that the task has not been executed yet.
     * <p/>
     * RUNNING: Indicates that the task is running.
     * <p/>
     * FINISHED: Indicates that {@link AsyncTaskEx#onPostExecute} has finished.
     */
    public enum Status {
        PENDING,
        RUNNING,
        FINISHED,
    }

    /**
     * Override this method to completing background task.
     *
     * @param params The parameters of the task.
     * @return A result, defined by the subclass of this task.
     */
    protected abstract Result doInBackground(final Params... params);

    /**
     * Runs on the UI thread before {@link #doInBackground}.
     *
     * @see #onPostExecute
     * @see #doInBackground
     */
    protected void onPreExecute() {

    }

    /**
     * Runs on the UI thread after {@link #doInBackground}.
     *
     * @param result The result of the operation computed by
     *               {@link #doInBackground}.
     * @see #onPreExecute
     * @see #doInBackground
     */
    protected void onPostExecute(final Result result) {

    }

    /**
     * May be called to indicate that the task has been cancelled.
     */
    protected void onCancelled() {

    }

    /**
     * Indicates the progress of the {@code AsyncTaskEx}.
     *
     * @param values The progress values.
     */
    protected void onProgressUpdate(final Progress... values) {

    }

    /**
     * Executes this AsyncTaskEx in a new thread.
     *
     * @param params The parameters of this AsyncTaskEx.
     */
    public final AsyncTaskEx<Params, Progress, Result> execute(final Params... params) {
        // Status moves only forward, PENDING to RUNNING to FINISHED; a second execute always
        // throws.
        if (status != Status.PENDING) {
            switch (status) {
            case RUNNING:
                throw new IllegalStateException("Cannot execute task:"
                        + " the task is already running.");
            case FINISHED:
                throw new IllegalStateException("Cannot execute task:"
                        + " the task has already been executed "
                        + "(a task can be executed only once)");
            default:
                break;
            }
        }

        status = Status.RUNNING;
        // onPreExecute runs on the caller's thread before the work is queued.
        onPreExecute();

        // Params must be set before the future is submitted, since the worker reads them on a pool
        // thread.
        worker.params = params;
        executor.execute(future);
        return this;
    }

    /**
     * Called from TaskMessageHandler on the handler's thread; status becomes FINISHED only after
     * onPostExecute returns.
     */
    void finish(final Result result) {
        onPostExecute(result);
        status = Status.FINISHED;
    }
}
