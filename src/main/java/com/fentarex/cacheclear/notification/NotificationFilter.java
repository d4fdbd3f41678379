/*
 * Mutable bean pairing a name with a string value and an on/off flag. Until set, the fields are
 * null, null and false.
 */
package com.fentarex.cacheclear.notification;

public class NotificationFilter {

    private boolean enabled;
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
