/*
 * Holds one row of the skin list: its name, preview colour and key, plus a selected flag.
 * updateSelected sets the flag by comparing the key with the stored skin key.
 */
package com.fentarex.cacheclear.skin;

import android.text.TextUtils;

class SkinItem {

    final SkinActivity activity;
    boolean selected;
    boolean pending;
    String key;
    String name;
    int color;

    SkinItem(SkinActivity activity) {
        this.activity = activity;
        this.selected = false;
        this.pending = false;
    }

    public void updateSelected(String selectedKey) {
        // A null or empty key leaves selected unchanged, which stays false from the constructor.
        if (!TextUtils.isEmpty(key)) {
            selected = key.equals(selectedKey);
        }
    }
}
