/*
 * Base for the background callable; execute stores the task's params here before handing the task
 * to the executor.
 */
package base.util;

import java.util.concurrent.Callable;

abstract class WorkerCallable<Params, Result> implements Callable<Result> {
    Params[] params;
}
