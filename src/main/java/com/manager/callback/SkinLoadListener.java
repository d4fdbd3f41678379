package com.manager.callback;

/**
 * Follows one ThemeManager.loadSkin call. onLoadStart runs on the caller's thread, the other two
 * on the main thread.
 */
public interface SkinLoadListener {

    void onLoadStart();

    void onLoadSuccess();

    /**
     * Called instead of onLoadSuccess when the skin cannot be read or parsed.
     */
    void onLoadFailed();
}
