/*
 * Abstract list-activity base that creates and binds an ActivityLoader in onCreate before the
 * superclass runs. It applies the stored orientation when isOrientationManaged returns true,
 * registers with ThemeManager on resume, and on destroy unregisters and releases the loader.
 * Unlike the other bases, it defines no onUpdate of its own.
 */
package base.util.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import base.util.ui.loader.LoaderListActivity;

import com.manager.callback.HostCallback;
import com.manager.callback.UpdateListener;
import com.manager.loader.ActivityLoader;
import com.manager.loader.LoaderBinder;
import com.manager.loader.ThemeManager;

public abstract class BaseListActivity extends LoaderListActivity implements
        HostCallback, UpdateListener {
    private ActivityLoader loader;
    private boolean autoLoad = true;

    /**
     * Subclasses return true to have onCreate apply the orientation saved in AppSettings.
     */
    public boolean isOrientationManaged() {
        return false;
    };

    @Override
    protected void onActivityResult(int requestCode,
            int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        loader = new ActivityLoader();
        LoaderBinder.bind(this, loader);
        super.onCreate(savedInstanceState);
        if (isOrientationManaged()) {
            ActivityOrientation.applyOrientation(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ThemeManager.getInstance().unregister(this);
        if (loader != null) {
            loader.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ThemeManager.getInstance().register(this);
    }
}
