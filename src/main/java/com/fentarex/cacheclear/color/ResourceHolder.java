/*
 * Declares no members. It is final, so it can't be subclassed.
 */
package com.fentarex.cacheclear.color;

public final class ResourceHolder {

}
