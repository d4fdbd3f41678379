/*
 * Abstract preference-screen base built directly on the platform PreferenceActivity, with the same
 * loader lifecycle as the other activity bases. An ActivityLoader is created and bound before
 * super.onCreate, and ThemeManager registration happens on resume. On destroy that registration is
 * undone and the loader is released, and onUpdate reloads while autoLoad is true. The stored
 * orientation is applied only when isOrientationManaged is overridden to return true.
 */
package base.util.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.manager.callback.HostCallback;
import com.manager.callback.UpdateListener;
import com.manager.loader.ActivityLoader;
import com.manager.loader.LoaderBinder;
import com.manager.loader.ThemeManager;

public abstract class BasePreferenceActivity extends PreferenceActivity implements
        HostCallback, UpdateListener {
    private ActivityLoader loader;
    private boolean autoLoad = true;

    public Context getAppContext() {
        return this.getApplicationContext();
    }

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
        // The superclass is torn down first, then theme unregistration and the loader release
        // follow.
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

    @Override
    public void onUpdate() {
        if (!autoLoad) {
            return;
        }
        loader.load();
    }
}
