/*
 * Mutable boolean box that callers share and flip by reference.
 */
package com.fentarex.cacheclear;

public class FlagHolder {

    public boolean flag;
}
