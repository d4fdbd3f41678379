package com.fentarex.cacheclear.boost;

/**
 * EventBus event asking the open BoostFragment to bring MemoryBoostActivity to the front.
 */
public class MemoryBoostEvent {
}
