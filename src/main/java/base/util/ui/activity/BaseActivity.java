/*
 * Abstract activity base that attaches an ActivityLoader during creation, registers with the
 * ThemeManager while resumed, and releases the loader on destruction. onCreate builds and binds
 * the loader before calling the superclass, then applies the stored orientation only when a
 * subclass returns true from isOrientationManaged. onUpdate, from UpdateListener, reloads through
 * the loader unless autoLoad is false.
 */
package base.util.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.android.app.BaseApplication;
import base.util.ui.loader.LoaderActivity;

import com.manager.callback.HostCallback;
import com.manager.callback.UpdateListener;
import com.manager.loader.ActivityLoader;
import com.manager.loader.LoaderBinder;
import com.manager.loader.ThemeManager;

public abstract class BaseActivity extends LoaderActivity implements
        HostCallback, UpdateListener {
    /**
     * Set in onCreate and released in onDestroy; onUpdate assumes it has already been created.
     */
    private ActivityLoader loader;
    /**
     * No method in this class changes it, so onUpdate always reaches loader.load().
     */
    private boolean autoLoad = true;

    public Context getAppContext() {
        return this.getApplicationContext();
    }

    /**
     * get the host activity
     */
    protected abstract Activity getHostActivity();

    /**
     * This activity, for what needs an activity's context (dialogs, toasts, inflating views).
     */
    public Context getActivityContext() {
        return this;
    }
    
    public LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    public boolean isOrientationManaged() {
        return false;
    };

    @Override
    public Resources getResources() {
        // Resources come from the application singleton rather than from this activity, so every
        // lookup goes through what that returns.
        return BaseApplication.getInstance().getAppResources();
    }

    @Override
    protected void onActivityResult(int requestCode,
            int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binding comes before super.onCreate, so the loader is already attached when the
        // superclass runs its own creation.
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
        // The superclass is torn down first, then the theme registration made in onResume is
        // undone.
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
