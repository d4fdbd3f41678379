package com.manager.callback;

/**
 * Marks a fragment that takes part in skin updates through its host activity.
 */
public interface FragmentCallback {
}
