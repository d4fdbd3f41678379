/*
 * Orders BaseAppInfo items by ascending componentState, and StartupLoader uses it when its order
 * mode is chosen.
 */
package lanbetra.startupmanager;

import java.util.Comparator;

class OrderComparator
    implements Comparator
{

    final StartupLoader loader;

    OrderComparator(StartupLoader startuploader)
    {
        super();
        loader = startuploader;
    }

    public int compareItems(BaseAppInfo baseappinfo, BaseAppInfo baseappinfo1)
    {
        // For example, states 2 and 1 give 1, so the item with state 1 sorts first.
        return baseappinfo.componentState - baseappinfo1.componentState;
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        return compareItems((BaseAppInfo)obj, (BaseAppInfo)obj1);
    }
}
