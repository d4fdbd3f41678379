/*
 * Carries a StartupItem and its startType to AutoStartManager through EventBus.
 */
package lanbetra.startupmanager.autostart;

import lanbetra.startupmanager.StartupItem;

public class AutoStartEvent
{

    public StartupItem item;
    public int startType;

    public AutoStartEvent()
    {
    }
}
