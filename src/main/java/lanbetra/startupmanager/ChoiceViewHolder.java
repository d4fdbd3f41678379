/*
 * Caches one choice row's checkbox, card, label and icon views so that a recycled row can be
 * rebound without new lookups.
 */
package lanbetra.startupmanager;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ChoiceViewHolder {
    public CheckBox checkBox;
    public LinearLayout card;
    public TextView text;
    public ImageView icon;
    final ChoiceAppStartupActivity activity;
    ChoiceViewHolder(ChoiceAppStartupActivity activity) {
        this.activity = activity;
    }
}
