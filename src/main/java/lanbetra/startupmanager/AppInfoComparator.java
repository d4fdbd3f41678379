/*
 * Orders AppInfo entries for StartupAddActivity so that enabled entries come before disabled ones;
 * entries with the same enabled state are ordered by label through a locale-sensitive Collator.
 */
package lanbetra.startupmanager;

import java.text.Collator;
import java.util.Comparator;

class AppInfoComparator
    implements Comparator
{

    final StartupAddActivity activity;

    AppInfoComparator(StartupAddActivity startupaddactivity)
    {
        super();
        activity = startupaddactivity;
    }

    public int compareItems(AppInfo appinfo, AppInfo appinfo1)
    {
        // enabled entries first, then by label
        if(!appinfo.enabled || !appinfo1.enabled)
        {
            // This is reached only when at least one side is disabled; if both are disabled,
            // neither return fires and the labels decide.
            if(appinfo.enabled)
                return -1;
            if(appinfo1.enabled)
                return 1;
        }
        return Collator.getInstance().compare(appinfo.label, appinfo1.label);
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        // These are raw casts, so arguments that are not AppInfo throw ClassCastException.
        return compareItems((AppInfo)obj, (AppInfo)obj1);
    }
}
