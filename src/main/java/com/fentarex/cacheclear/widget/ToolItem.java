/*
 * Describes one tool shortcut: its label, the target activity class and package for the launch
 * intent, and an icon. setup stores these fields and always loads the same input_method_theme_box
 * drawable from the fragment's resources, so every tool shows the same icon.
 */
package com.fentarex.cacheclear.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.fentarex.cacheclear.R;

public class ToolItem {
    Drawable icon;
    String packageName;
    private String className;
    private String label;
    final FWidgetTools tools;
    private String tag;

    public ToolItem(FWidgetTools tools,String str,Bitmap bitmap,int res_id,String label,String className,String packageName) {
        this.tools= tools;
        // setup calls tools.getResources(), so the fragment must be attached before a ToolItem is
        // built.
        setup(str,bitmap,res_id,label,className,packageName);
    }

    public String getLabel() {
        return this.label;
    }

    public void setup(String str, Bitmap bitmap, int res_id, String label, String className, String packageName) {
        this.tag = str;
        this.label = label;
        this.className = className;
        this.packageName = packageName;
        this.icon = tools.getResources().getDrawable(R.drawable.input_method_theme_box);
    }

    public String getClassName() {
        return this.className;
    }
}
