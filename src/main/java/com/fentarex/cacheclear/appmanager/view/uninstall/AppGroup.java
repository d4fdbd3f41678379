/*
 * Group of AppItem children in the uninstall list that tracks what fraction of its children are
 * selected, and pushes a whole-group selection down to every child.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import com.fentarex.cacheclear.appmanager.view.ListGroupItem;

public class AppGroup
        extends ListGroupItem {
    private float selectedRatio;
    final AppsFragment fragment;

    AppGroup(AppsFragment fragment) {
        this.fragment = fragment;
    }

    AppGroup(AppsFragment fragment, String key) {
        super(key);
        this.fragment = fragment;
    }

    /**
     * Only a ratio of exactly 1.0 marks the children selected; any other value, including a
     * partial one such as 0.5, clears all of them.
     */
    void setSelectedRatio(float ratio) {
        this.selectedRatio = ratio;
        for (int i = 0; i < getChildCount(); i++) {
            ((AppItem) getChildItem(i)).selected = (getSelectedRatio() == 1.0F);
        }
    }

    float getSelectedRatio() {
        return this.selectedRatio;
    }

    /**
     * Recounts from the children without changing them, e.g. two selected out of three stores and
     * returns 0.6667.
     */
    float updateSelectedRatio() {
        int total = getChildCount();
        float count = 0.0F;
        float ratio;
        for (int i = 0; i < total; i++) {
            if (((AppItem) getChildItem(i)).selected) {
                count += 1.0F;
            }
        }
        ratio = count / total;
        this.selectedRatio = ratio;
        return this.selectedRatio;
    }

    /**
     * A group with nothing selected becomes fully selected; any nonzero ratio, partial or full,
     * clears the whole group.
     */
    void toggleAll() {
        setSelectedRatio(getSelectedRatio() == 0.0F ? 1.0F : 0.0F);
    }
}
