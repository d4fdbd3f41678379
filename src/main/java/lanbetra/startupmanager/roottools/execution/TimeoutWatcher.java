/*
 * Watches a command and terminates it if it has not finished once its timeout expires. A timeout
 * of zero or less disables the watch.
 */
package lanbetra.startupmanager.roottools.execution;

import lanbetra.startupmanager.roottools.RootShell;

class TimeoutWatcher extends Thread
{
	final ShellCommand shell;

	TimeoutWatcher(ShellCommand shell)
	{
		this.shell = shell;
	}

	public void run()
	{
		if (shell.timeout > 0)
		{
			while (!shell.finished)
			{
				synchronized (shell)
				{
					try
					{
						shell.wait(shell.timeout);
					} catch (InterruptedException e) {}
				}
				// The check runs after every wait, whether it ended by notify or by timeout.
				if (!shell.finished)
				{
					RootShell.log("Timeout Exception has occurred.");
					shell.terminate("Timeout Exception");
				}
			}
		}
	}

}
