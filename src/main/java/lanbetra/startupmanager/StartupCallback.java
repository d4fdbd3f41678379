/*
 * A callback contract for receiving Message objects and IntentFilterInfo results.
 */
package lanbetra.startupmanager;

import android.os.Message;

public interface StartupCallback
{
    
    public abstract void onMessageReceived(Message message);
    public abstract void onFilterInfoReceived(IntentFilterInfo intentfilterinfo);
}
