package com.fentarex.cacheclear.boost;

/**
 * EventBus event posted when a one-key boost has shown its result; MemoryBoostActivity hides its
 * title-bar menu on it.
 */
public class BoostDoneEvent {
}
