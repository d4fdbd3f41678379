package com.manager.event;

/**
 * Posted on the default EventBus after the skin changed, so views that read their colours from
 * ThemeManager once can read them again.
 */
public class ChangeEvent {
}
