/*
 * Receives each categorized file with its numeric category tag.
 */
package com.fentarex.cacheclear.scan;

import java.io.File;

public interface CategoryListener {
    public void onCategorizedFile(int tag, File file);
}
