package lanbetra.startupmanager.autostart;

/**
 * Runs the manager's load for the stored start type, unless the manager is already destroyed.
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
        // Tasks that run after teardown are skipped, so load never runs on a destroyed manager.
        if(target.manager.destroyed)
            return;
        target.manager.load(target.startType);
    }
}
