/*
 * Runs doInBackground on a pooled worker thread and sends progress and the result back through one
 * shared handler. executeOnExecutor moves a task from PENDING to RUNNING, calls onPreExecute on
 * the caller's thread, then hands the FutureTask that wraps the worker to an executor. The worker
 * posts its result as a message. The handler then calls finish, which picks onPostExecute or the
 * cancel hooks and marks the task FINISHED. The status check lets each instance run at most once.
 */
package lanbetra.android.os;

import android.os.Message;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import base.util.NamedThreadFactory;

public abstract class ModernAsyncTask <Params, Progress, Result> {
  public static enum Status {
    PENDING,
    RUNNING,
    FINISHED;
  }

  private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
  private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
  private static final int MAXIMUM_POOL_SIZE = (CPU_COUNT * 2) + 1;

  private static final ThreadFactory THREAD_FACTORY = new NamedThreadFactory();

  /**
   * With 4 processors the pool keeps 5 core threads, grows to 9 and queues 10 more. An execute
   * beyond that is refused by ThreadPoolExecutor's default policy with a
   * RejectedExecutionException.
   */
  private static final BlockingQueue<Runnable> POOL_WORK_QUEUE =
    new LinkedBlockingQueue<Runnable>(10);

  public static final Executor THREAD_POOL_EXECUTOR
      = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, 1, TimeUnit.SECONDS,
          POOL_WORK_QUEUE, THREAD_FACTORY);

  /**
   * Built when the class loads. A no-argument Handler binds to the Looper of the current thread,
   * so every callback runs on whichever thread first loads this class, and that thread must have a
   * Looper.
   */
  private static final InternalHandler sHandler = new InternalHandler();

  private static volatile Executor sDefaultExecutor = THREAD_POOL_EXECUTOR;

  private volatile Status mStatus = Status.PENDING;

  /**
   * The worker sets this at the start of call; after that, postResultIfNotInvoked posts nothing.
   */
  final AtomicBoolean mCancelled = new AtomicBoolean();

  private final WorkerTask<Params, Result> mWorker = new WorkerCallable<Params, Result>(this);

  private final FutureTask<Result> mFuture = new WorkerFutureTask<Result>(this, mWorker);

  void postResultIfNotInvoked(Result result) {
    if (!mCancelled.get()) {
      postResult(result);
    }
  }

  Result postResult(Result result) {
    // Code 1 tells InternalHandler to pass this single value to finish.
    Message message = sHandler.obtainMessage(1, new AsyncTaskResult<Result>(this, result));
    message.sendToTarget();
    return result;
  }

  final void finish(Result result) {
    if (isCancelled()) {
      onCancelledWithResult(result);
    } else {
      onPostExecute(result);
    }
    // Set only after the callbacks return, so getStatus still reads RUNNING while they run.
    mStatus = Status.FINISHED;
  }

  public final ModernAsyncTask<Params, Progress, Result> executeOnExecutor(Executor exec,
      Params... params) {
    if (mStatus != Status.PENDING) {
      switch (mStatus) {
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

    // The status changes before onPreExecute and before submission, so a second execute, even one
    // made from inside onPreExecute, throws.
    mStatus = Status.RUNNING;
    onPreExecute();
    // Stored before execute so the worker thread can read it; the executor's hand-off makes this
    // write visible before the task runs.
    mWorker.params = params;
    exec.execute(mFuture);
    return this;
  }

  protected void onPreExecute() {
  }

  protected void onPostExecute(Result result) {
  }

  protected void onProgressUpdate(Progress... values) {
  }

  public final boolean cancel(boolean mayInterruptIfRunning) {
    // Delegates to the FutureTask. Once cancel succeeds, isCancelled turns true, publishProgress
    // stops posting, and finish sends any result that still arrives to onCancelledWithResult.
    return mFuture.cancel(mayInterruptIfRunning);
  }

  protected abstract Result doInBackground(Params... params);

  protected void onCancelled() {
  }

  /**
   * By default this calls onCancelled and drops the result.
   */
  protected void onCancelledWithResult(Result result) {
    onCancelled();
  }

  public final ModernAsyncTask<Params, Progress, Result> execute(Params... params) {
    // Uses sDefaultExecutor, which starts as THREAD_POOL_EXECUTOR.
    return executeOnExecutor(sDefaultExecutor, params);
  }

  public final Status getStatus() {
    return mStatus;
  }

  public final void publishProgress(Progress... values) {
    if (!isCancelled()) {
      // Code 2 makes the handler call onProgressUpdate with the whole array, on the handler's
      // thread.
      sHandler.obtainMessage(2, new AsyncTaskResult<Progress>(this, values)).sendToTarget();
    }
  }

  public final boolean isCancelled() {
    return mFuture.isCancelled();
  }
}
