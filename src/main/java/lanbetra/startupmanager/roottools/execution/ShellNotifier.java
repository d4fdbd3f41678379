/*
 * Thread that wakes every thread waiting on the given shell's lock.
 */
package lanbetra.startupmanager.roottools.execution;

class ShellNotifier extends Thread
{
	final Shell shell;

	ShellNotifier(Shell shell)
	{

		this.shell = shell;
	}

	public void run()
	{

		synchronized (this.shell.lock)
		{
			this.shell.lock.notifyAll();
		}
	}
}
