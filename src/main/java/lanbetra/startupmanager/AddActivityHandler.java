/*
 * Receives messages for StartupAddActivity on the thread that owns this handler: code 1 refreshes
 * the activity's list, code 0 dismisses its dialog, and any other code is ignored.
 */
package lanbetra.startupmanager;

import android.os.Handler;
import android.os.Message;

class AddActivityHandler extends Handler
{

    final StartupAddActivity activity;

    AddActivityHandler(StartupAddActivity startupaddactivity)
    {
        super();
        activity = startupaddactivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        try
        {
        switch(message.what)
        {
        // Code 0 falls through to the dismiss step below, and every other case returns before
        // reaching it.
        case 0:
            break;

        case 1:
            activity.refreshList();
            return;

        default:
            return;
        }
        }
        catch(Exception exception)
        {
        	// If refreshList throws, the trace is printed and the dismiss step is skipped.
        	exception.printStackTrace();
        	return;
        }
        try
        {
            // Any exception from dismissing is caught and dropped, so a code 0 message with no
            // live dialog does nothing.
            activity.dialog.dismiss();
        }
        catch(Exception exception)
        {
            // the dialog may already be gone
        }
    }
}
