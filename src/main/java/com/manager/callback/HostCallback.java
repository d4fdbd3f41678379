package com.manager.callback;

import android.content.res.Resources;

/**
 * An activity that hosts an ActivityLoader: the loader reads the names and types of the skinnable
 * attribute values through the host's resources.
 */
public interface HostCallback {

    /**
     * Turns the layout's resource ids into entry and type names.
     */
    Resources getResources();
}
