/*
 * Uncaught-exception handler that drops crashes matching a fixed set of patterns and passes every
 * other exception to the handler it was built with. register must be called to install it as the
 * default for all threads. Matching uses the top stack frame's text and the exception message.
 */
package com.fentarex.cacheclear.crash;

import android.content.Context;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static final String TAG = "a";

	private Context context = null;
	private Thread.UncaughtExceptionHandler defaultHandler;

	public CrashHandler(Context c, Thread.UncaughtExceptionHandler originHandler) {
		context = c;
		defaultHandler = originHandler;
	}

	public void register() {
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		String topMethod = null;
		String message = null;
		// Both stay null for a null exception or an empty stack trace. No clause can match then,
		// so the exception goes to the wrapped handler.
		if (ex != null && ex.getStackTrace().length > 0) {
			topMethod = ex.getStackTrace()[0].toString();
			message = ex.getMessage();
		}

		// Each clause needs a top frame. A frame from com.google.android.gms, java.lang.Daemons,
		// org.chromium or the support FileProvider matches by itself, and so does any frame whose
		// message mentions a 10-second timeout or a failed broadcast delivery.
		if ((topMethod != null && message != null && message.contains("Results have already been set") && topMethod
				.contains("com.google.android.gms"))
				|| (topMethod != null && topMethod.contains("com.google.android.gms"))
				|| (topMethod != null && message != null && message.contains("timed out after 10 seconds"))
				|| (topMethod != null && topMethod.contains("java.lang.Daemons"))
				|| (topMethod != null && topMethod.contains("org.chromium"))
				|| (topMethod != null && message != null && message.contains("can't deliver broadcast"))
				|| (topMethod != null && topMethod.contains("android.support.v4.content.FileProvider"))) {
			// we just ignore the errors
		} else {
			defaultHandler.uncaughtException(thread, ex);
		}
	}

}
