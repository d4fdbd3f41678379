/*
 * Caches the child views of one list row so a recycled row can be rebound without repeated
 * lookups; AppListAdapter fills the fields once per inflated row and keeps the holder in the row's
 * tag.
 */
package com.fentarex.cacheclear.batterysaver;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AppViewHolder {

    TextView nameText;
    TextView sizeText;
    TextView extraText;
    TextView hintText;
    ImageView iconView;
    CheckBox checkBox;
    LinearLayout headerLayout;
    LinearLayout itemLayout;
    TextView titleText;
    TextView descText;
    TextView statusText;
    final BatterySaverActivity activity;

    AppViewHolder(BatterySaverActivity activity) {
        this.activity = activity;
    }
}
