package lanbetra.startupmanager.roottools.execution;

import lanbetra.startupmanager.roottools.RootShell;
import lanbetra.startupmanager.roottools.exceptions.RootDeniedException;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * One running sh or su process. Added commands are written to its input in order, each followed by
 * an echo of a marker with the command's id and exit status; the output thread finishes the
 * command when it reads that marker.
 */
public class Shell
{
	/**
	 * SELinux contexts a root shell can be started in (su --context).
	 */
	public static enum ShellContext
	{
		NORMAL("normal"),
		SYSTEM_APP("u:r:system_app:s0"),
		UNTRUSTED_APP("u:r:untrusted_app:s0");

		private final String value;

		ShellContext(String value)
		{
			this.value = value;
		}

		public String getValue()
		{
			return value;
		}
	}

	/**
	 * The context of a root shell whose caller asks for no other.
	 */
	public static ShellContext defaultContext = ShellContext.NORMAL;

	/**
	 * A line holding this marker is taken as a command's end, so no command output may contain it.
	 */
	private static final String TOKEN = "F*D^W@#FGF";

	/**
	 * One shared root shell and one plain shell. They are set and cleared only under the
	 * Shell.class lock.
	 */
	private static Shell rootShell = null;
	private static Shell shell = null;

	/**
	 * Guards the command list; the input thread waits on it for new commands.
	 */
	final Object lock = new Object();

	final ShellContext shellContext;

	private final List<ShellCommand> commands = new ArrayList<ShellCommand>();
	/**
	 * writeIndex is the next command to write and readIndex the next to finish. Commands are never
	 * removed, so both indexes stay valid and the list grows for the shell's life.
	 */
	private int writeIndex = 0;
	private int readIndex = 0;
	private boolean closed = false;

	private final Process proc;
	private final BufferedReader reader;
	private final Writer writer;

	// 0 while starting, 1 once the shell answered, -1 when it ended or failed first
	private volatile int startState = 0;
	private volatile String error = "";

	private Shell(String cmd, boolean root, ShellContext shellContext, int timeout)
			throws IOException, TimeoutException, RootDeniedException
	{
		this.shellContext = shellContext;
		if (shellContext != ShellContext.NORMAL)
		{
			cmd += " --context " + shellContext.getValue();
		}
		RootShell.log("Starting shell: " + cmd + ", timeout " + timeout);

		// Split on spaces, so cmd may hold no path with a space. Error output is merged so
		// waitForStart can read why su quit.
		this.proc = new ProcessBuilder(cmd.split(" ")).redirectErrorStream(true).start();
		this.reader = new BufferedReader(new InputStreamReader(proc.getInputStream(), "UTF-8"));
		this.writer = new OutputStreamWriter(proc.getOutputStream(), "UTF-8");

		Thread starter = new Thread("Shell Starter")
		{
			public void run()
			{
				waitForStart();
			}
		};
		starter.start();
		try
		{
			// Callers replace a timeout of 0 or less with the default, since join(0) would wait
			// forever.
			starter.join(timeout);
		} catch (InterruptedException e)
		{
			starter.interrupt();
			Thread.currentThread().interrupt();
			proc.destroy();
			throw new TimeoutException();
		}

		// Still 0 means the starter is blocked reading. Destroying the process ends that read.
		if (startState == 0)
		{
			proc.destroy();
			throw new TimeoutException("Timed out waiting for the shell to start");
		}
		if (startState < 0)
		{
			proc.destroy();
			// su that ends before answering has refused root
			if (root)
			{
				throw new RootDeniedException("Root Access Denied: " + error);
			}
			throw new IOException(error);
		}

		Thread input = new Thread("Shell Input")
		{
			public void run()
			{
				writeCommands();
			}
		};
		Thread output = new Thread("Shell Output")
		{
			public void run()
			{
				readOutput();
			}
		};
		// an open shell does not keep the process alive
		input.setDaemon(true);
		output.setDaemon(true);
		input.start();
		output.start();
	}

	// su as a device finds it on its PATH; on a machine without one the shell cannot start and no
	// root shell opens.
	private static String deviceSu()
	{
		// The first executable su in these folders. The fallback is used even if absent; the start
		// then fails with IOException and counts as an attempt.
		for (String dir : new String[] {"/sbin", "/system/sbin", "/system/bin", "/system/xbin", "/vendor/bin"})
		{
			if (new java.io.File(dir, "su").canExecute())
			{
				return dir + "/su";
			}
		}
		return "/system/xbin/su";
	}

	public static synchronized Shell startRootShell(int timeout, ShellContext shellContext, int retry)
			throws IOException, TimeoutException, RootDeniedException
	{
		// close clears rootShell through the Shell.class lock, which this thread already holds, so
		// the loop below opens a new shell.
		if (rootShell != null && rootShell.shellContext != shellContext)
		{
			RootShell.log("Context is different than open shell, reopening it");
			rootShell.close();
		}
		int retries = 0;
		while (rootShell == null)
		{
			try
			{
				rootShell = new Shell(deviceSu(), true, shellContext, timeout > 0 ? timeout : RootShell.defaultTimeout);
			} catch (IOException | TimeoutException | RootDeniedException e)
			{
				RootShell.log("Could not open a root shell, attempt #" + retries + ": " + e.getMessage());
				// retry counts extra attempts: retry 2 gives up to 3 tries, and a negative retry
				// gives 1.
				if (retries++ >= retry)
				{
					throw e;
				}
			}
		}
		return rootShell;
	}

	public static synchronized Shell startShell(int timeout) throws IOException, TimeoutException
	{
		if (shell == null)
		{
			try
			{
				// A plain shell always runs in the normal context.
				shell = new Shell("/system/bin/sh", false, ShellContext.NORMAL, timeout > 0 ? timeout : RootShell.defaultTimeout);
			} catch (RootDeniedException e)
			{
				// only a root shell is denied
				throw new IOException(e.getMessage());
			}
		}
		return shell;
	}

	/**
	 * Queues the command; the input thread writes it once the commands before it are written.
	 */
	public ShellCommand add(ShellCommand command) throws IOException
	{
		synchronized (lock)
		{
			if (closed)
			{
				throw new IOException("Unable to add commands to a closed shell");
			}
			commands.add(command);
		}
		// add returns before the command is written.
		new ShellNotifier(this).start();
		return command;
	}

	/**
	 * Ends the process; commands not finished yet finish with exit code -1.
	 */
	public void close()
	{
		// The statics are cleared first, so the start methods open a new shell instead of
		// returning this closing one.
		synchronized (Shell.class)
		{
			if (rootShell == this)
			{
				rootShell = null;
			}
			if (shell == this)
			{
				shell = null;
			}
		}
		List<ShellCommand> unfinished;
		synchronized (lock)
		{
			// A second close, from either thread or from a timed-out command, does nothing.
			if (closed)
			{
				return;
			}
			closed = true;
			lock.notifyAll();
			// Taken before readIndex moves, so readOutput finds no more commands to finish. They
			// finish outside the lock.
			unfinished = new ArrayList<ShellCommand>(commands.subList(readIndex, commands.size()));
			readIndex = commands.size();
		}
		try
		{
			// Write errors are ignored, since the process is destroyed next anyway.
			writer.write("\nexit 0\n");
			writer.flush();
		} catch (IOException e) {}
		proc.destroy();
		for (ShellCommand command : unfinished)
		{
			command.commandFinished(-1);
		}
	}

	private void waitForStart()
	{
		try
		{
			// "Started" comes back only once the shell reads input. Lines su prints before it are
			// kept as the error.
			writer.write("echo Started\n");
			writer.flush();
			String line;
			while ((line = reader.readLine()) != null)
			{
				if ("Started".equals(line))
				{
					startState = 1;
					return;
				}
				// what su prints before it quits tells why
				error = line;
			}
			throw new EOFException();
		} catch (IOException e)
		{
			if (error.length() == 0)
			{
				// An error line already read from su is kept over the exception message.
				error = e.getMessage() != null ? e.getMessage() : "RootAccess denied?";
			}
			startState = -1;
		}
	}

	private void writeCommands()
	{
		try
		{
			while (true)
			{
				ShellCommand command;
				synchronized (lock)
				{
					// Loops so that a wake-up with nothing new waits again.
					while (!closed && writeIndex >= commands.size())
					{
						lock.wait();
					}
					if (closed)
					{
						return;
					}
					command = commands.get(writeIndex++);
				}
				// The timeout starts before writing, so writing counts against it.
				command.startExecution(this);
				writer.write(command.getCommand());
				// The newline ends a last line that lacks one, and $? is the status of the
				// command's last line.
				writer.write("\necho " + TOKEN + " " + command.id + " $?\n");
				writer.flush();
			}
		} catch (InterruptedException e)
		{
			close();
		} catch (IOException e)
		{
			close();
		}
	}

	private void readOutput()
	{
		try
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				int pos = line.indexOf(TOKEN);
				if (pos < 0)
				{
					RootShell.log("Command", line);
					continue;
				}
				ShellCommand command = null;
				synchronized (lock)
				{
					// Markers are matched to commands by order, not by the id written in them.
					if (readIndex < commands.size())
					{
						command = commands.get(readIndex++);
					}
				}
				if (command != null)
				{
					// marker line: TOKEN id exitcode
					String[] fields = line.substring(pos).split(" ");
					int exitCode = -1;
					try
					{
						// A missing or non-numeric status leaves -1.
						exitCode = Integer.parseInt(fields[2].trim());
					} catch (Exception e) {}
					command.commandFinished(exitCode);
				}
			}
		} catch (IOException e) {}
		// the process ended
		close();
	}
}
