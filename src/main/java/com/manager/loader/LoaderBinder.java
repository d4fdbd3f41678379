package com.manager.loader;

import android.app.Activity;
import android.view.LayoutInflater;

import com.manager.callback.HostCallback;

/**
 * Binds an ActivityLoader to its activity: the loader becomes the factory of the activity's
 * inflater. Call before the activity inflates anything (before super.onCreate).
 */
public class LoaderBinder {

    public static void bind(Activity activity, ActivityLoader loader) {
        // An activity that is not a HostCallback is still bound, but its loader then notes no
        // views.
        if (activity instanceof HostCallback) {
            loader.attach((HostCallback) activity);
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        // An inflater takes one factory only; an activity that set its own keeps it.
        if (inflater.getFactory() == null) {
            inflater.setFactory2(loader);
        }
    }
}
