/*
 * Binds a list of AppInfo entries to themed choice rows, each with an icon, a single-line label
 * and a checkbox that mirrors the entry's enabled flag. Rows are recycled through a
 * ChoiceViewHolder kept in the view's tag. Icons are loaded through the owning activity. The
 * enabled flags themselves are flipped elsewhere, and countSelected reads them back.
 */
package lanbetra.startupmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.util.ViewUtil;

import com.fentarex.cacheclear.R;
import com.manager.loader.ThemeManager;

import java.util.List;

public class ChoiceAppAdapter extends BaseAdapter {
    final ChoiceAppStartupActivity activity;
    public List<AppInfo> apps;
    /**
     * The adapter keeps the caller's list reference itself, so later changes to that list show up
     * after notifyDataSetChanged.
     */
    public ChoiceAppAdapter(ChoiceAppStartupActivity activity, Context context, List list) {
        this.activity = activity;
        apps = list;
    }

    /**
     * Runs on every bind, not only on inflate, so a recycled row always picks up the current
     * theme's background, text colour and checkbox drawable.
     */
    private void applyTheme(ChoiceViewHolder mViewHolder) {

        ViewUtil.setBackground(mViewHolder.card, ThemeManager.getInstance().getDrawable(R.drawable.home_card_selector));

        mViewHolder.text.setTextColor(ThemeManager.getInstance().
                getColor(R.color.light_ff333333_dark_ffd1d1d3));
        mViewHolder.checkBox.setButtonDrawable(
                ThemeManager.getInstance().getDrawable(R.drawable.base_checkbox_selector));

    }

    /**
     * Counts entries whose enabled flag is set; a null or empty list gives 0.
     */
    public int countSelected() {
        int result;
        if (apps == null || apps.isEmpty()) {
            result = 0;
        } else {
            result = 0;
            for(AppInfo appItem: apps){
                if (appItem.enabled)
                    result++;
            }
        }
        return result;
    }

    public AppInfo getApp(int position) {
        return (AppInfo) apps.get(position);
    }


    @Override
    public int getCount() {
        return apps.size();
    }

    /**
     * Returns the position, not the entry; callers that need the AppInfo use getApp.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChoiceViewHolder mViewHolder = null;
        if (convertView == null) {
            convertView = activity.getInflater().inflate(
                    R.layout.startupadd_activity_choice_item,
                    null);
            mViewHolder = new ChoiceViewHolder(activity);
            mViewHolder.card = (LinearLayout) convertView
                    .findViewById(R.id.base_card);
            mViewHolder.icon = (ImageView) convertView
                    .findViewById(R.id.icon);
            mViewHolder.text = (TextView) convertView
                    .findViewById(R.id.text);
            mViewHolder.checkBox = (CheckBox) convertView
                    .findViewById(R.id.check);
            // Storing the holder in the tag lets a recycled view skip the findViewById lookups in
            // the else branch.
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ChoiceViewHolder) convertView.getTag();
        }
        AppInfo appItem = apps.get(position);
        // The item's monitor is held while its label, URI and flag are read, so binding does not
        // interleave with other code synchronized on the same item.
        synchronized (appItem) {

            applyTheme(mViewHolder);

            activity.loadImage(mViewHolder.icon, appItem.packageUri, ViewUtil.getDefaultIcon());
            mViewHolder.text.setText(appItem.label);
            mViewHolder.text.setSingleLine();
            mViewHolder.checkBox.setChecked(appItem.enabled);
        }
        return convertView;

    }

}
