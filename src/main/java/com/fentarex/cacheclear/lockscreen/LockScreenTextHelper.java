/*
 * Records battery level and charge status in a shared LockScreenValues and turns them into display
 * text. setStatus stores the status and returns its label; setLevel stores the level and shows it
 * as a plain number.
 */
package com.fentarex.cacheclear.lockscreen;

import android.content.Context;
import android.widget.TextView;

import com.fentarex.cacheclear.R;

public class LockScreenTextHelper {
    LockScreenValues values;
    LockScreenViewHolder viewHolder;

    public LockScreenTextHelper(LockScreenValues values,
            LockScreenViewHolder viewHolder) {
        super();
        this.values = values;
        this.viewHolder = viewHolder;
    }

    String resolveLabel(Context context, int status)
    {
        // Default label: any status other than 2 or 5, for example 3, resolves to charge_full.
        int id = R.string.charge_full;

        switch (status)
        {
            case 2:
                id = R.string.charge_fast;
                break;
            case 5:
                id = R.string.charge_slow;
                break;
        }

        return context.getString(id);
    }

    public String setStatus(Context context, int paramInt)
    {
    	values.status=paramInt;
        return resolveLabel(context, paramInt);
    }

    void setLevel(int paramInt, TextView levelText)
    {
    	values.level = paramInt;
        levelText.setText(paramInt+"");
    }
}
