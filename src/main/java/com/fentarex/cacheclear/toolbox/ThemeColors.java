/*
 * Static helpers that read colors and drawables from the ThemeManager singleton and apply them to
 * views. They cover the primary background, a tool grid item's background, title and icon colors,
 * and a text view with two divider backgrounds.
 */
package com.fentarex.cacheclear.toolbox;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iconics.view.IconicsImageView;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

public class ThemeColors
{


    public static int getColor(int id){
        return ThemeManager.getInstance().getColor(id);
    }


    public static void applyPrimaryBackground(View view){
        view.setBackgroundColor(getColor(R.color.primary_bg));
    }

    public static void applyItemTheme(View itemView, TextView titleView, IconicsImageView iconView, RelativeLayout infoView){
        // setBackgroundDrawable is the older, deprecated name of setBackground.
        itemView.setBackgroundDrawable(getDrawable(R.drawable.grid_item_bg));
        titleView.setTextColor(getColor(R.color.item_title));
        iconView.setColor(getColor(R.color.logo_primary));
    }


    public static void applyTextTheme(TextView textView,View divider1,View divider2){
        textView.setTextColor(getColor(R.color.texts));
        // The first divider takes the primary background color, and the second takes the separate
        // divider color.
        divider1.setBackgroundColor(getColor(R.color.primary_bg));
        divider2.setBackgroundColor(getColor(R.color.primary_bg_divider));
    }

    public static Drawable getDrawable(int resId){
        return ThemeManager.getInstance().getDrawable(resId);
    }
}
