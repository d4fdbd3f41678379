/*
 * Holds one int constant, set when the class first initializes.
 */
package com.fentarex.cacheclear.color;

public final class MimeTypeIds {
    public static final int mimetypes;

    static {
        mimetypes = 2131820547;
    }
}
