/*
 * Base for the scanners here: it holds the context, one listener, a name and the silent and
 * cancelled flags. Subclasses override start to run the scan and deleteFiles to remove what was
 * found, and they report through getListener. It also implements ScanListener with empty methods,
 * so a task can listen to another task and override only the callbacks it needs.
 */
package com.fentarex.cacheclear.command;

import android.content.Context;

import java.util.List;

public abstract class ScanTask implements ScanListener
{
    private boolean silent;

    private String name;

    private Context context;

    private ScanListener listener;

    private boolean cancelled;

    public ScanTask(Context context)
    {
        silent = false;
        cancelled = false;
        setContext(context);
    }

    /**
     * Does nothing here; each subclass shown runs its whole scan inside this method.
     */
    public void start()
    {

    }

    /**
     * Forwards to the listener with this task filled in; with no listener set the call does
     * nothing.
     */
    protected void notifyFinished(Context context, long count, long size)
    {
        if(getListener() != null)
        {
            getListener().onFinished(context, this, count, size);
        }
    }

    @Override
    public void onFinished(Context context, ScanTask task, long count, long size)
    {

    }

    @Override
    public void onItemFound(ScanResult result)
    {

    }

    public void setListener(ScanListener listener)
    {
        this.listener = listener;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Only stores the flag; subclasses override this, call it first and then stop their own
     * scanners, so isCancelled already reads the new value.
     */
    public void setCancelled(boolean cancelled)
    {
        this.cancelled = cancelled;
    }

    /**
     * The default does nothing; the subclasses read the first list as String paths.
     */
    public void deleteFiles(List... filePaths)
    {

    }

    public void setContext(Context context)
    {
        this.context = context;
    }

    protected void notifyProgress(Context context, long progress, long total)
    {
        if(getListener() != null)
        {
            getListener().onProgress(context, this, progress, total);
        }
    }

    @Override
    public void onProgress(Context context, ScanTask task, long progress, long total)
    {

    }

    @Override
    public void onItemUpdated(ScanResult result)
    {

    }

    public void setSilent(boolean silent)
    {
        this.silent = silent;
    }

    public Context getContext()
    {
        return context;
    }

    public ScanListener getListener()
    {
        return listener;
    }

    public boolean isCancelled()
    {
        return cancelled;
    }

    public String getName()
    {
        return name;
    }

    public boolean isSilent()
    {
        return silent;
    }
}
