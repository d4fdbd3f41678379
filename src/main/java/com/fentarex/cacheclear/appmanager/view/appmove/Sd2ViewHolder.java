/*
 * Holds the views of one app row for Sd2PhoneActivity; its fields match those of ChildViewHolder,
 * but it is tied to the activity rather than the fragment.
 */
package com.fentarex.cacheclear.appmanager.view.appmove;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class Sd2ViewHolder
{
    final Sd2PhoneActivity activity;
    public ImageView icon;
    public LinearLayout rootLayout;
    public TextView title;
    public TextView summary;
    public LinearLayout contentLayout;
    public TextView sizeView;
    public CheckBox checkBox;

    Sd2ViewHolder(Sd2PhoneActivity activity2)
    {
        activity = activity2;
    }
}
