/*
 * Orders BaseAppInfo items for StartupLoader's name mode: enabled items come before disabled ones,
 * and ties are broken by default-locale Collator order of their labels.
 */
package lanbetra.startupmanager;

import java.text.Collator;
import java.util.Comparator;

class NameComparator
    implements Comparator
{

    final StartupLoader loader;

    NameComparator(StartupLoader startuploader)
    {
        super();
        loader = startuploader;
    }

    public int compareItems(BaseAppInfo baseappinfo, BaseAppInfo baseappinfo1)
    {
        // enabled items first, then by label
        if(!baseappinfo.enabled || !baseappinfo1.enabled)
        {
            // This is reached only when at least one item is disabled; two disabled items pass
            // both checks and are compared by label.
            if(baseappinfo.enabled)
                return -1;
            if(baseappinfo1.enabled)
                return 1;
        }
        return Collator.getInstance().compare(baseappinfo.label, baseappinfo1.label);
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        // These are raw casts, so arguments that are not BaseAppInfo throw ClassCastException.
        return compareItems((BaseAppInfo)obj, (BaseAppInfo)obj1);
    }
}
