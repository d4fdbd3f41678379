/*
 * Mutable int box that lets callers share and update one counter.
 */
package com.fentarex.cacheclear;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
