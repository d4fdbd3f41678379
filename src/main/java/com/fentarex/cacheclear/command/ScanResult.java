/*
 * Carries one found item from a ScanTask to its listener: the path, an optional payload whose type
 * depends on the task, and a position and total for progress.
 */
package com.fentarex.cacheclear.command;

public class ScanResult 
{
    private ScanTask task;
    private Object payload;
    private String path;
    private int position;
    private int total;

    /**
     * Every construction shown passes the same task as owner and task; only task has a getter, and
     * setTask can replace it later.
     */
    final ScanTask owner;

    public ScanResult(ScanTask owner, ScanTask task)
    {
        this.owner = owner;
        setTask(task);
    }

    public ScanTask getTask()
    {
        return task;
    }

    /**
     * Payload types seen here are ScanEntry, LeftoverItem and CleanFileItem; cache results from
     * PackageStatsObserver and directory results of other types carry none, so getPayload can
     * return null.
     */
    public void setPayload(Object payload)
    {
        this.payload = payload;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    public void setTask(ScanTask task)
    {
        this.task = task;
    }

    public Object getPayload()
    {
        return payload;
    }

    public void setTotal(int total)
    {
        this.total = total;
    }

    public int getPosition()
    {
        return position;
    }

    public int getTotal()
    {
        return total;
    }

    public String getPath()
    {
        return path;
    }
}
