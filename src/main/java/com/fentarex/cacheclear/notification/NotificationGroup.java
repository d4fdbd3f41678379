/*
 * Data holder for a titled group of NotificationFilter items with a checked flag and a position
 * index. Items stay null until setItems is called, the position can only be set in the
 * constructor, and checked starts false.
 */
package com.fentarex.cacheclear.notification;

import java.util.ArrayList;

public class NotificationGroup {
    private String title;
    private int position;
    private boolean checked = false;

    private ArrayList<NotificationFilter> items;

    public NotificationGroup(String title, int position) {
        this.title = title;
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(ArrayList<NotificationFilter> items) {
        this.items = items;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<NotificationFilter> getItems() {
        return items;
    }
}
