/*
 * Keeps a lock screen root view and its lock_percent TextView, found once at construction;
 * levelText is null if the view lacks that id.
 */
package com.fentarex.cacheclear.lockscreen;

import android.view.View;
import android.widget.TextView;

import com.fentarex.cacheclear.R;

public class LockScreenViewHolder 
{
    View rootView;
    TextView levelText;

    public LockScreenViewHolder(View rootview) {
        super();
        this.rootView = rootview;
        this.levelText=(TextView)rootview.findViewById(R.id.lock_percent);
    
    }

}
