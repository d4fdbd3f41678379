/*
 * Deletes the fingerprint database rows for the list given to saveSelection on a separate thread,
 * then closes the data-access object.
 */
package com.fentarex.cacheclear.clean;

import com.fentarex.cacheclear.similarity.FingerprintDao;
import com.fentarex.cacheclear.similarity.FingerprintDbHelper;

import java.util.ArrayList;

class SaveGroupsThread extends Thread {
    final PhotoScanner owner;
    final ArrayList paths;

    SaveGroupsThread(PhotoScanner owner, ArrayList saveGroups) {
        this.owner = owner;
        this.paths = saveGroups;
    }

    public void run() {
        final FingerprintDao dao = FingerprintDbHelper.getInstance(owner.context).getDao();
        // If no dao is available, nothing is deleted or closed.
        if (dao != null) {
            dao.deleteFiles(paths);
            dao.close();
        }
    }
}
