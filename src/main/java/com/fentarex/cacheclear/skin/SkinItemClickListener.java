/*
 * Selects a skin row on tap. A row that is already selected does nothing. Otherwise every row is
 * unchecked, this one is checked and the list is redrawn before the skin is applied through the
 * activity and MimeTypeRegistry is reset.
 */
package com.fentarex.cacheclear.skin;

import android.view.View;

import base.file.MimeTypeRegistry;

class SkinItemClickListener implements View.OnClickListener {

    SkinItem skin;
    final SkinActivity activity;

    public SkinItemClickListener(SkinActivity activity, SkinItem item) {
        this.activity = activity;
        this.skin = item;
    }

    @Override
    public void onClick(View v) {
        boolean selected = skin.selected;
        if (selected) {
            return;
        }

        // Clearing every flag before setting this one keeps at most one row selected.
        this.activity.adapter.setAllChecked(false);
        skin.selected = !selected;
        this.activity.adapter.notifyDataSetChanged();

        this.activity.applySkin(skin);

        MimeTypeRegistry.reset();
    }
}
