/*
 * Runs pm subcommands such as install and uninstall by trying a list of shell invocation variants
 * in turn until one of them reports success. install and uninstall only supply their subcommand
 * and argument to runCommand.
 */
package lanbetra.startupmanager.roottools.execution;

import lanbetra.startupmanager.autostart.Utils;
import lanbetra.startupmanager.roottools.execution.Shell.ShellContext;

public class PackageManagerCommands
{
	/**
	 * Each template takes a subcommand and one single-quoted argument; the second column is an
	 * optional environment entry.
	 */
	private static final String[][] commandTemplates = { { "pm %s '%s'", null }, { "LD_LIBRARY_PATH=\"$LD_LIBRARY_PATH:/system/lib*\" pm %s '%s'", null }, { "LD_LIBRARY_PATH=\"$LD_LIBRARY_PATH:/system/lib*\" sh /system/bin/pm %s '%s'", null }, { "LD_LIBRARY_PATH=\"$LD_LIBRARY_PATH:/system/lib*\" app_process /system/bin com.android.commands.pm.Pm %s '%s'", "CLASSPATH=/system/framework/pm.jar" }, { "LD_LIBRARY_PATH=\"$LD_LIBRARY_PATH:/system/lib*\" /system/bin/app_process /system/bin com.android.commands.pm.Pm %s '%s'", "CLASSPATH=/system/framework/pm.jar" } };

	/**
	 * Returns true at the first variant whose command succeeds; a false result moves on to the
	 * next variant, while a ShellFailedException stops the search and returns false.
	 */
	public static boolean runCommand(String subcmd, String arg)
	{
		boolean trusted = false;
		for (String[] t : commandTemplates)
		{
			try
			{
				if (Utils.runCommand(String.format(t[0], new Object[] { subcmd, arg }), t[1] == null ? null : new String[] { t[1] }, 25000, ShellContext.UNTRUSTED_APP))
				{
					trusted = true;
					break;
				}
			} catch (Utils.ShellFailedException localShellFailedException) { break; }
		}
		return trusted;
	}

	public static boolean uninstall(String packageName)
	{
		return runCommand("uninstall", packageName);
	}

	public static boolean install(String packagePath)
	{
		// pm's -r flag reinstalls over an existing package.
		return runCommand("install -r", packagePath);
	}
}
