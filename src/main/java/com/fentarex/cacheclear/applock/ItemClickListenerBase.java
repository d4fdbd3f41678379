package com.fentarex.cacheclear.applock;

import android.widget.AdapterView;

/**
 * Custom base class for item click listeners.
 */
public abstract class ItemClickListenerBase implements AdapterView.OnItemClickListener {
}
