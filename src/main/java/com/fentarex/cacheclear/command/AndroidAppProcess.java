package com.fentarex.cacheclear.command;

import java.io.IOException;

/**
 * A running app process read from /proc: its name from cmdline and its uid from status. Processes
 * of system uids (below 10000) are not app processes and are refused.
 */
public class AndroidAppProcess
{
    private static final int FIRST_APPLICATION_UID = 10000;

    public final String name;
    public final int pid;
    public final int uid;

    public AndroidAppProcess(int pid) throws IOException
    {
        this.pid = pid;
        // cmdline holds NUL-separated arguments; the first one is the process name.
        String cmdline = new ProcFile(String.format("/proc/%d/cmdline", pid)).content.trim();
        // trim removes NULs too, being below space, so a trailing terminator is already gone
        // before this search.
        int end = cmdline.indexOf('\0');
        this.name = end >= 0 ? cmdline.substring(0, end) : cmdline;
        if(this.name.length() == 0)
        {
            throw new IOException("no process name for pid " + pid);
        }
        this.uid = readUid(pid);
        // Kernel threads and system daemons are refused here, so callers must expect IOException
        // for many pids.
        if(this.uid < FIRST_APPLICATION_UID)
        {
            throw new IOException(this.name + " (" + pid + ") is not an app process");
        }
    }

    private static int readUid(int pid) throws IOException
    {
        String status = new ProcFile(String.format("/proc/%d/status", pid)).content;
        for(String line : status.split("\n"))
        {
            if(line.startsWith("Uid:"))
            {
                // "Uid:\t10042\t10042\t10042\t10042": the first number is the real uid.
                return Integer.parseInt(line.substring(4).trim().split("\\s+")[0]);
            }
        }
        throw new IOException("no uid for pid " + pid);
    }

    /**
     * "com.example.app:remote" gives "com.example.app".
     */
    public String getPackageName()
    {
        // A name without ':' is returned whole.
        return name.split(":")[0];
    }
}
