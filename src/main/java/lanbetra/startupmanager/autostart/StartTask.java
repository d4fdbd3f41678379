/*
 * Applies one StartupItem's enable or disable request on a worker thread started by
 * AutoStartManager. It collects the distinct components from the item's filters, posts an
 * AutoStartMessageEvent, and asks ComponentStateSwitcher to set them to item.enabled. It then
 * posts an AutoStartState with the outcome, clears the manager's running flag, marks the package
 * false in enabledStates, and posts a ConditionalStartTask to the manager's handler.
 */
package lanbetra.startupmanager.autostart;

import de.greenrobot.event.EventBus;

import lanbetra.startupmanager.ComponentInfo;
import lanbetra.startupmanager.IntentFilterInfo;
import lanbetra.startupmanager.StartupItem;

import java.util.ArrayList;
import java.util.List;

class StartTask
    implements Runnable
{

    final AutoStartManager manager;
    final StartupItem item;
    final int startType;

    StartTask(AutoStartManager autostartmanager, StartupItem startupitem, int i)
    {
        manager = autostartmanager;
        item = startupitem;
        startType = i;
    }

    @Override
    public void run()
    {
        List<IntentFilterInfo> list = item.filters;
        // This flag is set on the worker thread, and isBusy reads it together with the queue.
        manager.running = true;
        boolean flag = item.enabled;
        try {
            System.currentTimeMillis();
            ArrayList<ComponentInfo> arraylist = new ArrayList<ComponentInfo>();
            if (manager.stopped)
                return;
            // contains relies on the component's equals, so a component shared by several filters
            // is added only once.
            for (IntentFilterInfo intentfilterinfo : list)
                if (!arraylist.contains(intentfilterinfo.component))
                    arraylist.add(intentfilterinfo.component);
            if (manager.stopped)
                return;
            AutoStartMessageEvent messageevent = new AutoStartMessageEvent();
            messageevent.startType = startType;
            messageevent.packageName = item.packageName;
            EventBus.getDefault().post(messageevent);
            // on failure the reported state flips back to the opposite of the request
            if (!ComponentStateSwitcher.setComponentsEnabled(manager.context, arraylist, item.enabled))
                flag = !item.enabled;
            
        } catch (Exception exception){
        	// report whatever state was reached
        }
        AutoStartState state = new AutoStartState();
        state.startType = startType;
        state.packageName = item.packageName;
        // flag keeps the requested item.enabled unless the switcher returned false; an exception
        // leaves flag at whatever value it had when the exception was thrown.
        state.enabled = flag;
        EventBus.getDefault().post(state);
        manager.running = false;
        synchronized (manager.lock) {
            // This clears the entry that onEvent set to true, so isEnabled now reports false for
            // this package.
            manager.enabledStates.put(item.packageName, false);
        }
        manager.handler.post(new ConditionalStartTask(this));
    }
}
