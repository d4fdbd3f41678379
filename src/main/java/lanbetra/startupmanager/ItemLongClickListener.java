/*
 * On a long press of a row card, opens a dialog with four options (remove, app info, open, find in
 * market). The row position from the view tag is passed to an ItemMenuCallback, which acts on the
 * choice.
 */
package lanbetra.startupmanager;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fentarex.cacheclear.R;

class ItemLongClickListener implements View.OnLongClickListener {
    final AppListAdapter adapter;

    ItemLongClickListener(AppListAdapter parent) {
        adapter = parent;
    }

    @Override
    public boolean onLongClick(View v) {
        final Integer position = (Integer) v.getTag();
        String[] options;
        options = new String[]{adapter.activity.getString(R.string.za_remove),
                adapter.activity.getString(R.string.za_applicationInfo),
                adapter.activity.getString(R.string.menu_open),
                adapter.activity.getString(R.string.za_findinMarket)
        };
        MaterialDialog.Builder builder = new MaterialDialog.Builder(adapter.activity);
        builder.title(adapter.activity.getString(R.string.pleaseSelect));
        builder.items(options);
        builder.itemsCallback(new ItemMenuCallback(this, position));
        builder.build().show();
        // Returning false reports the long click as not consumed.
        return false;
    }
}
