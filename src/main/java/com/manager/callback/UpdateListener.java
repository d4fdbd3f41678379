package com.manager.callback;

/**
 * Told by ThemeManager when the skin changes (loaded, reset or unloaded).
 */
public interface UpdateListener {

    /**
     * Runs on the thread that changed the skin: the main thread after loadSkin, the caller's after
     * resetSkin.
     */
    void onUpdate();
}
