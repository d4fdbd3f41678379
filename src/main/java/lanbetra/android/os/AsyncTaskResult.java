/*
 * Pairs a task with the values that a handler message carries back to it.
 */
package lanbetra.android.os;

class AsyncTaskResult<Data> {
  final Data[] data;
  final ModernAsyncTask task;

  AsyncTaskResult(ModernAsyncTask modernAsyncTask, Data... datas) {
    this.task = modernAsyncTask;
    this.data = datas;
  }
}
