/*
 * Takes StartupItems from AutoStartEvents posted on EventBus, queues them, and starts one
 * StartTask thread at a time. startNext polls the queue only while running is false. StartTask
 * sets running, applies the change, clears running, and posts a ConditionalStartTask to handler.
 * enabledStates, guarded by lock, marks a package true once it is queued and false when its task
 * ends.
 */
package lanbetra.startupmanager.autostart;

import android.content.Context;
import android.os.Handler;

import de.greenrobot.event.EventBus;

import lanbetra.startupmanager.StartupItem;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

public class AutoStartManager
{

    /**
     * Created lazily by getInstance, whose first call also registers the new instance with
     * EventBus.
     */
    private static AutoStartManager instance = null;
    final Object lock;
    Context context;
    boolean stopped;
    boolean running;
    Handler handler;
    private LinkedBlockingQueue<StartupItem> pendingQueue;
    HashMap<String, Boolean> enabledStates;

    public AutoStartManager()
    {
        lock = new Object();
        stopped = false;
        running = false;
        // A Handler built this way binds to the constructing thread's Looper, so the first
        // getInstance call needs a thread that has one.
        handler = new Handler();
        pendingQueue = new LinkedBlockingQueue<StartupItem>();
        enabledStates = new HashMap<String, Boolean>();
        EventBus.getDefault().register(this);
    }

    public static AutoStartManager getInstance()
    {
        if(instance == null)
            instance = new AutoStartManager();
        return instance;
    }

    /**
     * Returns without doing anything when a task is running or the queue is empty. The argument
     * becomes the new task's startType.
     */
    synchronized void startNext(int i)
    {
        if(running)
            return;
        StartupItem startupitem = pendingQueue.poll();
        if(startupitem == null)
            return;
        (new Thread(new StartTask(this, startupitem, i))).start();
    }

    public void setContext(Context context1)
    {
        context = context1;
    }

    public boolean isEnabled(String s)
    {
        synchronized(lock)
        {
            // Packages that were never queued, or were cleared by stop, report false.
            return enabledStates.containsKey(s) ? enabledStates.get(s).booleanValue() : false;
        }
    }

    public boolean isBusy()
    {
        return !pendingQueue.isEmpty() || running;
    }

    /**
     * StartTask checks stopped before gathering components and before switching them, so a task
     * already underway skips its remaining work.
     */
    public void stop()
    {
        stopped = true;
        pendingQueue.clear();
        synchronized(lock)
        {
            enabledStates.clear();
        }
    }

    public void onEvent(AutoStartEvent autostartevent)
    {
        // A new event resets stopped, so queued work resumes after stop().
        stopped = false;
        pendingQueue.offer(autostartevent.item);
        synchronized(lock)
        {
            enabledStates.put(autostartevent.item.packageName, Boolean.valueOf(true));
        }
        startNext(autostartevent.startType);
    }
}
