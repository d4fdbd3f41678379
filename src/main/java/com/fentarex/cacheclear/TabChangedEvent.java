package com.fentarex.cacheclear;

/**
 * Posted on the event bus after the main screen selects a tab; it has no members.
 */
public class TabChangedEvent {
}
