/*
 * Callable base that holds the params array, which executeOnExecutor sets before the task is
 * submitted.
 */
package lanbetra.android.os;

import java.util.concurrent.Callable;

abstract class WorkerTask<Params, Result> implements Callable<Result> {
  Params[] params;
}
