/*
 * Background thread that extracts a bundled asset archive of leftover file paths into
 * LeftoverPaths.dataDir with RarUtils.
 */
package com.fentarex.cacheclear;

import base.android.app.BaseApplication;

import com.fentarex.cacheclear.clean.leftover.LeftoverPaths;

import util.RarUtils;

class LeftoverPathThread extends Thread {

    final App app;

    LeftoverPathThread(App app) {
        this.app = app;
    }

    @Override
    public void run() {
        super.run();
        RarUtils.extractAsset(BaseApplication.getAppContext(), "leftover/filepath.rar", LeftoverPaths.dataDir);
    }
}
