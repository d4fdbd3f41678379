/*
 * Abstract fragment-activity base with the same loader and theme lifecycle as the plain activity
 * base. onCreate creates and binds an ActivityLoader before the superclass runs, onResume
 * registers with ThemeManager, onDestroy unregisters and releases the loader, and onUpdate reloads
 * while autoLoad is true. It acts as its own host activity and offers context, inflater and
 * package-manager accessors for HostCallback users. Instance state is not saved.
 */
package base.util.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import base.util.ui.loader.LoaderFragmentActivity;

import com.manager.callback.HostCallback;
import com.manager.callback.UpdateListener;
import com.manager.loader.ActivityLoader;
import com.manager.loader.LoaderBinder;
import com.manager.loader.ThemeManager;

public abstract class BaseFragmentActivity extends LoaderFragmentActivity
        implements HostCallback, UpdateListener {
    private ActivityLoader loader;
    private boolean autoLoad = true;
    /**
     * Public so that subclasses and other code can set the pager; this class itself never reads or
     * assigns it.
     */
    public ViewPager viewPager;
    /**
     * Holds a FragmentPagerAdapter; nothing in this class assigns it.
     */
    protected FragmentPagerAdapter fragmentManager;

    public Context getAppContext() {
        return this.getApplicationContext();
    }

    /**
     * The application context, as getAppContext.
     */
    public Context getContext() {
        // Returns the application context, not this activity, so it is unsuited to showing dialogs
        // or inflating themed views.
        return this.getApplicationContext();
    }

    /**
     * This activity, for what needs an activity's context (dialogs, toasts, inflating views).
     */
    public Context getActivityContext() {
        return this;
    }

    public Activity getHostActivity() {
        return this;
    }

    public LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    public PackageManager getPkgManager() {
        return getPackageManager();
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

    /**
     * Because super is not called, the framework's own saving of view and fragment state is
     * skipped as well.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // does not save any instance state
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
        // Registration happens on every resume, and onDestroy is the only place it is undone.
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
