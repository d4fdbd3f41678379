/*
 * A UserFragment variant that is created with index argument 1, reports filter type 1 and treats a
 * filter as switchable only when its component's app is flagged as system.
 */
package lanbetra.startupmanager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class AutoStartFragment extends UserFragment {
    public static final String TAG = "ak";

    public static Fragment newInstance() {
        AutoStartFragment f = new AutoStartFragment();
        Bundle args = new Bundle();
        args.putInt("index", 1);
        f.setArguments(args);
        return f;
    }

    @Override
    public boolean isSwitchable(IntentFilterInfo filter) {
        return filter.component.app.system;
    }

    @Override
    public int getFilterType() {
        return 1;
    }
}
