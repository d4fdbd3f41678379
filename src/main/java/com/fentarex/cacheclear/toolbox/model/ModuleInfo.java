/*
 * One modules.json entry, with page, category and position taken for the current orientation.
 */
package com.fentarex.cacheclear.toolbox.model;

public class  ModuleInfo
    {
        int page;
        int category;
        int position;
        String packageName;
        String className;
        String downloadUri;
    }
