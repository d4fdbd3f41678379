/*
 * Forwards shell opening unchanged to RootShell, so callers can get a shell from here. It also
 * carries its own static logging, root and timeout settings and a holder field.
 */
package lanbetra.startupmanager.roottools;

import lanbetra.startupmanager.roottools.holder.ShellHolder;
import lanbetra.startupmanager.roottools.exceptions.RootDeniedException;
import lanbetra.startupmanager.roottools.execution.Shell;
import lanbetra.startupmanager.roottools.execution.Shell.ShellContext;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public final class ShellFactory
{
    private static ShellHolder cache;

    public static boolean loggingEnabled = true;

    public static boolean rootAllowed = true;

    public static int defaultTimeout = 20000;

    /**
     * The choice between a root and a plain shell, and all exceptions, come straight from
     * RootShell.openShell.
     */
    public static Shell openShell(boolean forceRoot, int timeout, ShellContext shellContext, int retry) throws RootDeniedException, IOException, TimeoutException
    {
        return RootShell.openShell(forceRoot, timeout, shellContext, retry);
    }

}
