/*
 * Background thread that extracts a bundled clean database archive into LeftoverPaths.dataDir with
 * RarUtils, keeping the extraction off the starting thread.
 */
package com.fentarex.cacheclear;

import base.android.app.BaseApplication;

import com.fentarex.cacheclear.clean.leftover.LeftoverPaths;

import util.RarUtils;

class CleanDbThread extends Thread {

    final App parent;

    CleanDbThread(App parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        super.run();
        RarUtils.extractCleanDb(BaseApplication.getAppContext(), "clean/cleandb.rar", LeftoverPaths.dataDir);
    }
}
