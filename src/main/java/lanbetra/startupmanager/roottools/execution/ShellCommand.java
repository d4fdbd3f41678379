package lanbetra.startupmanager.roottools.execution;

import lanbetra.startupmanager.roottools.RootShell;

/**
 * Shell text added to a Shell; finished once the shell reports its exit status, or terminated
 * (exit code -1) by TimeoutWatcher after timeout milliseconds.
 */
public class ShellCommand
{
	final int id;
	private final String[] command;

	/**
	 * May be changed only before the command is added, since startExecution hands it to
	 * TimeoutWatcher.
	 */
	int timeout = RootShell.defaultTimeout;

	/**
	 * Volatile so other threads calling isFinished see the change.
	 */
	volatile boolean finished = false;
	private int exitCode = -1;
	private Shell shell;

	/**
	 * Several lines run one after the other; the exit status is that of the last.
	 */
	public ShellCommand(int id, String... command)
	{
		this.id = id;
		this.command = command;
	}

	String getCommand()
	{
		StringBuilder sb = new StringBuilder();
		// Lines are joined with \n and no trailing one; Shell adds it.
		for (int i = 0; i < command.length; i++)
		{
			if (i > 0)
			{
				sb.append('\n');
			}
			sb.append(command[i]);
		}
		return sb.toString();
	}

	public boolean isFinished()
	{
		return finished;
	}

	public int getExitCode()
	{
		return exitCode;
	}

	void startExecution(Shell shell)
	{
		this.shell = shell;
		new TimeoutWatcher(this).start();
	}

	void commandFinished(int exitCode)
	{
		synchronized (this)
		{
			// The first result wins. A marker after a timeout, or a close after the finish,
			// changes nothing.
			if (finished)
			{
				return;
			}
			this.exitCode = exitCode;
			finished = true;
			// wakes the TimeoutWatcher
			notifyAll();
		}
	}

	/**
	 * The shell is closed with it, since its input may still hold the command.
	 */
	void terminate(String reason)
	{
		RootShell.log("Command " + id + " did not finish: " + reason);
		if (shell != null)
		{
			// Closing also finishes every command queued after this one with -1.
			shell.close();
		}
		commandFinished(-1);
	}
}
