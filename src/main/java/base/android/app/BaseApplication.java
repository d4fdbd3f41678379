package base.android.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

/**
 * The application base: keeps the running instance so that code without a Context of its own
 * can reach the application.
 */
public class BaseApplication extends Application {

    /**
     * Null until attachBaseContext runs; after that, it holds the application attached in this
     * process.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * The application context, or null before the application is created.
     */
    public static Context getContext() {
        return instance == null ? null : instance.getApplicationContext();
    }

    /**
     * Returns the same value as getContext, including null before attach.
     */
    public static Context getAppContext() {
        return getContext();
    }

    /**
     * Set as soon as the base context is attached, so content providers, which are created
     * before onCreate, can already reach the application.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    public Resources getAppResources() {
        return getResources();
    }

    /**
     * The resources the title-bar screens draw from. Skin colours and drawables are served by
     * ThemeManager, so these are the app's own resources.
     */
    public Resources getThemeResources() {
        // Returns the same object as getAppResources.
        return getResources();
    }
}
