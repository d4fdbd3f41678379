/*
 * Builds and shows an options dialog for one StartupItem of a UserFragment at construction, then
 * acts on the chosen option: toggle, uninstall or details. The item is read from the fragment
 * adapter once, by position, and cached. As a result, the first label says disable or enable to
 * match the item's state at that moment. For uninstall, a PackageRemovedReceiver is registered for
 * package-removed broadcasts before the uninstall is started.
 */
package lanbetra.startupmanager;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

import base.util.ChannelUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description Item option callback
 */
class ItemOptionsCallback implements MaterialDialog.ListCallback {
    /** Item **/
    private StartupItem item;
    /** Item position **/
    private int position;
    final UserFragment fragment;

    ItemOptionsCallback(UserFragment parent, int index) {
        this.fragment = parent;
        this.position = index;
        // Get the current item
        item = fragment.adapter.getAppItem(this.position);
        // Any failure while building or showing the dialog is swallowed, so no dialog appears.
        try {
            String[] options;
            options = new String[]{
                    fragment.getString((item.enabled) ?
                            R.string.main_disable :
                            R.string.main_enable),
                    fragment.getString(R.string.uninstall),
                    fragment.getString(R.string.base_details)
            };
            MaterialDialog.Builder builder =
                    new MaterialDialog.Builder(fragment.getActivity());
            builder.title(item.label);

            builder.items(options);
            builder.itemsCallback((MaterialDialog.ListCallback) this).show();
        } catch (Exception e) {

        }
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        List<StartupItem> items;
        switch (which) {
            case 0:
                items = new ArrayList<StartupItem>();
                items.add(item);
                // Skip items that are busy
                if (item.busy) {
                    break;
                }
                // toggleItem runs only if the fragment still has an adapter.
                if (fragment.adapter != null) {
                    fragment.toggleItem(item);
                }
                break;
            case 1:
                // The receiver gets the package name re-read from the adapter at the stored
                // position, while the uninstall call uses the cached item.
                String pkg = fragment.adapter.getAppItem(this.position).packageName;
                // Registering first, with the package data scheme, lets the receiver match the
                // removal broadcast, whose data is a package URI.
                IntentFilter intentFilter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
                intentFilter.addDataScheme("package");
                fragment.getContext().registerReceiver(new PackageRemovedReceiver(fragment, this.position, pkg), intentFilter);
                ChannelUtils.uninstallApp(fragment.getContext(), item.packageName);
                break;
            case 2:
                ChannelUtils.openAppDetails(fragment.getContext(), item.packageName);
                break;


        }
    }

}
