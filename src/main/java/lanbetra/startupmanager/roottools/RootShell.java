/*
 * Opens shells and writes the roottools log. openShell starts a root shell with a timeout, shell
 * context and retry count when forceRoot is set, and otherwise a plain shell that gets only the
 * timeout. Every log overload passes its arguments to the four-argument form, filling in DEBUG as
 * the level where none is given.
 */
package lanbetra.startupmanager.roottools;

import android.util.Log;

import lanbetra.startupmanager.roottools.exceptions.RootDeniedException;
import lanbetra.startupmanager.roottools.execution.Shell;
import lanbetra.startupmanager.roottools.execution.Shell.ShellContext;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class RootShell
{
	public static enum LogLevel
	{
		VERBOSE, ERROR, DEBUG, WARN
	}

	public static boolean loggingEnabled = true;

	public static boolean rootAllowed = true;

	public static int defaultTimeout = 20000;

	public static Shell openShell(boolean forceRoot, int timeout, ShellContext shellContext, int retry)
			throws RootDeniedException, IOException, TimeoutException
	{

		if (forceRoot)
		{
			return Shell.startRootShell(timeout, shellContext, retry);
		}
		else
		{
			return Shell.startShell(timeout);
		}
	}

	public static void log(String msg)
	{
		log(null, msg, LogLevel.DEBUG, null);
	}

	public static void log(String msg, LogLevel level, Exception e)
	{
		log(null, msg, level, e);
	}

	public static void log(String TAG, String msg)
	{
		log(TAG, msg, LogLevel.DEBUG, null);
	}

	public static void log(String TAG, String msg, LogLevel level, Exception e)
	{
		// Null or empty messages are dropped, and nothing is written while loggingEnabled is
		// false.
		if (msg != null && !msg.equals("") && loggingEnabled)
		{

			if (TAG == null)
			{
				// A null tag falls back to the library's fixed tag; only the ERROR level passes
				// the exception on to Log.
				TAG = "RootShell v1.3";
			}
			switch (level)
			{
				case VERBOSE:
					Log.v(TAG, msg);
					break;
				case ERROR:
					Log.e(TAG, msg, e);
					break;
				case DEBUG:
					Log.d(TAG, msg);
					break;
				case WARN:
					Log.w(TAG, msg);
					break;
				default:
					break;
			}
		}
	}
}
