package com.fentarex.cacheclear.boost;

/**
 * EventBus event posted when the user leaves with Home or Recents during a boost; the battery
 * saver then cancels its boost task and comes back to the front.
 */
public class BoostStopEvent {
}
