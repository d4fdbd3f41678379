// Stand-in for the Tray library (net.grandcentrix.tray), which no registry serves: thrown by the
// AppPreferences getters without a default when the key has no value.
package net.grandcentrix.tray.core;

public class ItemNotFoundException extends Exception {

    public ItemNotFoundException(String message) {
        super(message);
    }
}
