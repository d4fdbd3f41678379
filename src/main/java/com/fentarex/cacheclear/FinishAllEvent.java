package com.fentarex.cacheclear;

/**
 * Posted on the event bus to finish every titled screen that is open; it has no members.
 */
public class FinishAllEvent {
}
