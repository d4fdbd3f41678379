/*
 * Mutable int holder; the no-argument constructor leaves the value at -1.
 */
package com.fentarex.cacheclear;

public class IntValue {

    public int value = -1;

    public IntValue() {
    }

    public IntValue(int value) {
        this.value = value;
    }

}
