package lanbetra.startupmanager;

import java.text.Collator;
import java.util.Comparator;

class AppComparator implements Comparator {
    final UserAppAdapter adapter;
    AppComparator(UserAppAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Each label is joined with its own item's enabled flag, then compared
     * by the default locale's collator.
     */
    public int compareItems(StartupItem first,StartupItem second){
        Collator c = Collator.getInstance();
        String item = UserFragment.joinFirstChars(first.enabled, first.label);
        String item1 = UserFragment.joinFirstChars(second.enabled, second.label);
        return c.compare(item, item1);
    }

    @Override
    public int compare(Object o, Object o1) {

        return compareItems((StartupItem)o, (StartupItem)o1);
    }
}
