package lanbetra.startupmanager.autostart;

/**
 * Starts the manager's next queued item for the stored start type, unless the manager was stopped.
 */
class ConditionalStartTask
        implements Runnable
{
    final StartTask target;

    ConditionalStartTask(StartTask startTask)
    {
        target = startTask;
    }

    public void run()
    {
        // Tasks that run after teardown are skipped, so nothing starts on a stopped manager.
        if(target.manager.stopped)
            return;
        target.manager.startNext(target.startType);
    }
}
