/*
 * Helpers for running commands in a root shell and for probing the device. getSuVersion and
 * isSelinuxEnforcing compute their answers once and cache them in static fields, and runCommand
 * and runCommands use those answers to choose the ShellContext the shell is opened with. A command
 * is added to a ShellFactory shell and polled until it finishes; a non-zero exit code yields
 * false, and failures to open or feed the shell become ShellFailedException. copyFile and sleep
 * stand alone.
 */
package lanbetra.startupmanager.autostart;

import android.os.Build;
import android.util.Log;

import lanbetra.startupmanager.roottools.ShellFactory;
import lanbetra.startupmanager.roottools.exceptions.RootDeniedException;
import lanbetra.startupmanager.roottools.execution.Shell;
import lanbetra.startupmanager.roottools.execution.Shell.ShellContext;
import lanbetra.startupmanager.roottools.execution.ShellCommand;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

public class Utils
{
    /**
     * Slot 0 caches the result of su -V and slot 1 the result of su -v. Null means no value was
     * found, so a failed lookup runs su again on the next call.
     */
    private static String suVersions[] = {
        null, null
    };
    /**
     * Null until the first isSelinuxEnforcing call, then fixed for the life of the process.
     */
    private static Boolean selinuxCache = null;

    public Utils()
    {
    }

    /**
     * Being synchronized on the class, two callers never probe su at the same time or fill the
     * same slot twice.
     */
    public static synchronized String getSuVersion(boolean isversion)
    {
        int index = isversion ? 0 : 1;
        if(suVersions[index] == null)
        {
            String version = null;
            Process process;
            try
            {
                // The method waits for su to exit before reading its stdout; a launch failure or
                // an interrupt returns null and leaves the slot empty for a retry.
                process = Runtime.getRuntime().exec(isversion ? "su -V" : "su -v", null);
                process.waitFor();
            }
            catch(IOException ioexception)
            {
                ioexception.printStackTrace();
                return null;
            }
            catch(InterruptedException interruptedexception)
            {
                interruptedexception.printStackTrace();
                return null;
            }
            List<String> lines = new ArrayList<String>();
            // Output is decoded with the platform default charset, one entry per line.
            BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            try
            {
                String line;
                while((line = bufferedreader.readLine()) != null)
                    lines.add(line);
            }
            catch(IOException ioexception)
            {
                // keep the lines read so far
            }
            try
            {
                bufferedreader.close();
            }
            catch(IOException ioexception)
            {
            }
            // The process is destroyed only after its output has been read in full or reading has
            // failed.
            process.destroy();
            // "-V" prints a positive version code, "-v" a dotted version name
            for(String line : lines)
            {
                // The first qualifying line wins. For example, with output lines "abc" and "123",
                // -V keeps "123"; with lines "x" and "1.5", -v keeps "1.5".
                if(isversion)
                {
                    try
                    {
                        if(Integer.parseInt(line) <= 0)
                            continue;
                    }
                    catch(NumberFormatException numberformatexception)
                    {
                        continue;
                    }
                } else
                if(!line.contains("."))
                {
                    continue;
                }
                version = line;
                break;
            }
            suVersions[index] = version;
        }
        return suVersions[index];
    }

    public static void sleep(long l)
    {
        try
        {
            // An interrupt ends the sleep early and is only printed; the method returns normally
            // in both cases.
            Thread.sleep(l);
            return;
        }
        catch(InterruptedException interruptedexception)
        {
            interruptedexception.printStackTrace();
        }
    }

    public static synchronized boolean isSelinuxEnforcing()
    {
        if(selinuxCache == null)
        {
            Boolean boolean1 = null;
            // Below API 17 the result is false. From API 17 up, the first byte of the enforce file
            // decides, and an empty file reads -1, which gives false. If the file is missing or
            // unreadable, API 19 and above counts as enforcing.
            if(Build.VERSION.SDK_INT >= 17)
            {
                if(new File("/sys/fs/selinux/enforce").exists())
                {
                    try
                    {
                        InputStream inputstream = new FileInputStream("/sys/fs/selinux/enforce");
                        try
                        {
                            boolean1 = Boolean.valueOf(inputstream.read() == 49);
                        }
                        finally
                        {
                            inputstream.close();
                        }
                    }
                    catch(Exception exception)
                    {
                        // fall back to the SDK level below
                    }
                }
                if(boolean1 == null)
                    if(Build.VERSION.SDK_INT >= 19)
                        boolean1 = Boolean.valueOf(true);
                    else
                        boolean1 = Boolean.valueOf(false);
            }
            if(boolean1 == null)
                boolean1 = Boolean.valueOf(false);
            selinuxCache = boolean1;
        }
        return selinuxCache.booleanValue();
    }

    /**
     * Returns false without copying when the source is missing, is not a regular file or cannot be
     * read. FileOutputStream creates or overwrites the destination, and IOExceptions propagate to
     * the caller.
     */
    public static boolean copyFile(File file, File file1, boolean flag)
        throws IOException
    {
        Log.d("startupmanager", "copyFile, begin");
        if(!file.exists())
        {
            Log.d("startupmanager", "copyFile, source file not exist.");
            return false;
        }
        if(!file.isFile())
        {
            Log.d("startupmanager", "copyFile, source file not a file.");
            return false;
        }
        if(!file.canRead())
        {
            Log.d("startupmanager", "copyFile, source file can't read.");
            return false;
        }
        FileInputStream inputstream = null;
        FileOutputStream outputstream = null;
        try
        {
            inputstream = new FileInputStream(file);
            outputstream = new FileOutputStream(file1);
            // The file is copied in 1024-byte chunks, and only the count returned by each read is
            // written.
            byte abyte0[] = new byte[1024];
            int i;
            while((i = inputstream.read(abyte0)) != -1)
                outputstream.write(abyte0, 0, i);
        }
        catch(IOException ioexception)
        {
            throw ioexception;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        finally
        {
            // The output is flushed and closed before the input; an IOException from flush or
            // close replaces any exception already in flight.
            if(outputstream != null)
            {
                outputstream.flush();
                outputstream.close();
            }
            if(inputstream != null)
                inputstream.close();
        }
        Log.d("startupmanager", "copyFile, success");
        return true;
    }

    /**
     * Runs the single command string s in a root shell opened with timeout i and blocks until it
     * finishes. It returns true only for exit code 0.
     */
    public static boolean runCommand(String s, String as[], int i, ShellContext shellcontext)
        throws ShellFailedException
    {
        boolean flag = true;
        ShellFactory.loggingEnabled = true;
        ShellContext defaultcontext = Shell.defaultContext;
        // A caller's ShellContext is kept only when SELinux is enforcing and both su checks below
        // pass; otherwise the default context is used.
        if(shellcontext != null && isSelinuxEnforcing())
        {
            // For example, a version name with the checked suffix and code 200 keeps the context,
            // while code 150, a null result or another name falls back to the default.
            // Integer.valueOf here only sees strings that getSuVersion(true) already parsed as
            // positive ints.
            String s1 = getSuVersion(false);
            String s2 = getSuVersion(true);
            // the requested context is kept only on SuperSU 190 or newer
            if(s1 == null || s2 == null || !s1.endsWith("SUPERSU") || Integer.valueOf(s2).intValue() < 190)
                shellcontext = defaultcontext;
        } else
        {
            shellcontext = defaultcontext;
        }
        Shell shell;
        try
        {
            // All three open failures are printed and rethrown as ShellFailedException, so callers
            // handle a single type.
            shell = ShellFactory.openShell(true, i, shellcontext, 0);
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
            throw new ShellFailedException();
        }
        catch(TimeoutException timeoutexception)
        {
            timeoutexception.printStackTrace();
            throw new ShellFailedException();
        }
        catch(RootDeniedException rootdeniedexception)
        {
            rootdeniedexception.printStackTrace();
            throw new ShellFailedException();
        }
        ShellCommand shellcommand = new ShellCommand(0, s);
        try
        {
            shell.add(shellcommand);
        }
        catch(IOException ioexception)
        {
            // If the command cannot be queued, the shell stays open and the caller gets
            // ShellFailedException.
            throw new ShellFailedException();
        }
        // Polls every 100 ms; a command that runs past its timeout is finished by its TimeoutWatcher.
        while(!shellcommand.isFinished()) 
            sleep(100L);
        // The exit code is read only after isFinished turns true.
        if(shellcommand.getExitCode() != 0)
            flag = false;
        return flag;
    }

    /**
     * Follows the same flow as runCommand, but one ShellCommand carries the whole array, so a
     * single finished check and a single exit code cover every command in it.
     */
    static boolean runCommands(String as[], String as1[], int i, ShellContext shellcontext)
        throws ShellFailedException
    {
        boolean flag = true;
        ShellFactory.loggingEnabled = true;
        ShellContext defaultcontext = Shell.defaultContext;
        if(shellcontext != null && isSelinuxEnforcing())
        {
            String s = getSuVersion(false);
            String s1 = getSuVersion(true);
            // These are the same context checks as in runCommand: SELinux enforcing, a su name
            // with the checked suffix, and a version code of at least 190.
            if(s == null || s1 == null || !s.endsWith("SUPERSU") || Integer.valueOf(s1).intValue() < 190)
                shellcontext = defaultcontext;
        } else
        {
            shellcontext = defaultcontext;
        }
        Shell shell;
        try
        {
            shell = ShellFactory.openShell(true, i, shellcontext, 0);
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
            throw new ShellFailedException();
        }
        catch(TimeoutException timeoutexception)
        {
            timeoutexception.printStackTrace();
            throw new ShellFailedException();
        }
        catch(RootDeniedException rootdeniedexception)
        {
            rootdeniedexception.printStackTrace();
            throw new ShellFailedException();
        }
        ShellCommand shellcommand = new ShellCommand(0, as);
        try
        {
            shell.add(shellcommand);
        }
        catch(IOException ioexception)
        {
            throw new ShellFailedException();
        }
        // This blocks the calling thread in 100 ms steps, so calling it from the main thread would
        // stall the UI until the shell finishes.
        while(!shellcommand.isFinished()) 
            sleep(100L);
        if(shellcommand.getExitCode() != 0)
            flag = false;
        return flag;
    }

    /**
     * A checked exception with no message or cause; the details exist only in the stack traces
     * printed before it is thrown.
     */
    public static class ShellFailedException extends Exception
    {
        public ShellFailedException()
        {
        }
    }
}
