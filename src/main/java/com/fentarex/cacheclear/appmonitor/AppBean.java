/*
 * Holds one app's display, lock and usage data and resolves a localized type label for it;
 * equality depends only on the package name.
 */
package com.fentarex.cacheclear.appmonitor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.helper.AppLists;

import java.lang.ref.SoftReference;

public class AppBean {
    public String path = "";
    public String appName = "";
    public int appType = 0;  // 1 system, 2 3rd
    
    public boolean locked = false;
    public long lockTime = 0L;
    public String password = "";
    
    public String packageName = "";
    public long lastUsed = 0L;
    public boolean suggested = false;
    public ApplicationInfo appInfo = null;
    /**
     * Soft reference, so the drawable can be reclaimed under memory pressure and get() may return
     * null.
     */
    public SoftReference<Drawable> icon = null;
    
    public int sort;
    
    public String getTypeName(Context ctx) {
        // A positive per-package resource id from AppLists wins over appType; otherwise appType 1
        // gives the system label, 2 the third-party label, and any other value an empty string.
        int typeRes = AppLists.getIdForPackage(packageName);
        if (typeRes > 0) {
            return ctx.getString(typeRes);
        }
        
        int resId = 0;
        switch (appType) {
        case 1:
            resId = R.string.system_app;
            break;
        case 2:
            resId = R.string.third_app;
            break;
        default:
            return "";
        }
        return ctx.getString(resId);
    }
    
    public boolean isLocked() {
        return locked;
    }
    
    @Override
    public boolean equals(Object o) {
        AppBean ai = null;
        try {
            // An argument that is not an AppBean throws ClassCastException here, and the method
            // returns false.
            ai = (AppBean) o;
        } catch (Exception e) {
            return false;
        }
        return packageName.equals(ai.packageName);
    }
    
    @Override
    public String toString() {
        return "AppBean [path=" + path + ", appName=" + appName
                + ", appType=" + appType + ", isLocked=" + locked
                + ", lockTime=" + lockTime + ", password=" + password
                + ", pkgName=" + packageName + ", icon=" + icon + ", lastTime="
                + lastUsed + ", bSuggest=" + suggested + ", sort=" + sort + "]";
    }
}
