/*
 * Callbacks fired when a system-dialog close broadcast names the home or recent-apps key.
 */
package com.fentarex.cacheclear.home;

public interface HomeKeyListener {
    void onHomeKey();

    void onRecentAppsKey();
}
