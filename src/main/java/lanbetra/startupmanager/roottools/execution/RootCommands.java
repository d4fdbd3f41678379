package lanbetra.startupmanager.roottools.execution;

import lanbetra.startupmanager.autostart.Utils;

public class RootCommands
{
	/**
	 * Empties the package's cache folder with root. True when the shell reports success; false
	 * also when no root shell opens.
	 */
	public static boolean clearAppCache(String packageName)
	{
		try
		{
			return Utils.runCommand("rm -rf '/data/data/" + packageName + "/cache'/*", null, 25000, null);
		} catch (Utils.ShellFailedException e)
		{
			return false;
		}
	}
}
