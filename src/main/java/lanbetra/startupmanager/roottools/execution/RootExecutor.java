package lanbetra.startupmanager.roottools.execution;

import lanbetra.startupmanager.autostart.Utils;

public class RootExecutor
{
	/**
	 * Stops every process of the package with root. True when the shell reports success; false
	 * also when no root shell opens.
	 */
	public static boolean forceStop(String packageName)
	{
		try
		{
			// Single quotes pass the package name to am as one word.
			return Utils.runCommand("am force-stop '" + packageName + "'", null, 25000, null);
		} catch (Utils.ShellFailedException e)
		{
			return false;
		}
	}
}
