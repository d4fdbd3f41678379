/*
 * Holds a list row's child views; they are looked up once when the row is inflated and taken back
 * from the row's tag on each later bind.
 */
package com.fentarex.cacheclear.applock;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentarex.cacheclear.lockview.MyLockButton;

class ViewHolder {

    ImageView icon;
    TextView name;

    RelativeLayout container;

    MyLockButton lockButton;

    TextView summary;

    View divider;

}
