/*
 * Runs task callbacks on the handler's thread. Each message holds an AsyncTaskResult; the handler
 * unpacks it and, by its code, calls either the task's finish or its progress method.
 */
package lanbetra.android.os;

import android.os.Handler;
import android.os.Message;

class InternalHandler extends Handler {

	// what == 1 delivers the result, what == 2 delivers progress values
	@SuppressWarnings("unchecked")
	public void handleMessage(Message message) {
		AsyncTaskResult result = (AsyncTaskResult)message.obj;
		switch (message.what) {
		case 1:
			// A result message wraps exactly one value, so only index 0 is read.
			result.task.finish(result.data[0]);
			return;
		case 2:
			result.task.onProgressUpdate(result.data);
			return;
		default:
			break;
		}
	}
}
