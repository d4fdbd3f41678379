package com.manager.loader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import base.android.app.BaseApplication;

import com.manager.callback.SkinLoadListener;
import com.manager.callback.UpdateListener;
import com.manager.event.ChangeEvent;
import com.manager.prefs.SkinPrefs;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * The skin manager. A skin ships with the app as assets/skins/NAME.json (NAME is the skin key
 * and the channel, e.g. skin_blue_q_default):
 * <pre>
 * { "key": "skin_blue_q",
 *   "colors": { "home_common_title_bg": "#3285c8", ... },
 *   "drawables": { "home_card_selector": "#ffffff", ... } }
 * </pre>
 * It overrides colour and drawable resources by their entry names; everything it does not name
 * comes from the app's own resources. The built-in skin is no skin at all.
 */
public class ThemeManager {

    /**
     * Created lazily; getInstance is synchronized so two threads get the same instance.
     */
    private static ThemeManager instance;

    private Context context;
    private final List<UpdateListener> listeners = new ArrayList<UpdateListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The loaded skin's colours by resource entry name; empty under the built-in skin. */
    private volatile Map<String, Integer> colors = new HashMap<String, Integer>();
    /**
     * Both maps are replaced whole and never changed in place, so volatile is enough for readers
     * on other threads. Drawables are kept as plain colours by entry name.
     */
    private volatile Map<String, Integer> drawables = new HashMap<String, Integer>();

    public static synchronized ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    public void init(Context context) {
        // The application context, so the singleton keeps no activity alive.
        this.context = context.getApplicationContext();
    }

    private Context getContext() {
        // Before init, the application's context is used.
        return context != null ? context : BaseApplication.getContext();
    }

    /**
     * Loads the skin kept in the prefs, if any. A skin that cannot be read any more is forgotten.
     */
    public void loadTheme() {
        Context ctx = getContext();
        String file = SkinPrefs.getSkinFile(ctx);
        // Empty means the built-in skin: nothing to read.
        if (file.length() == 0) {
            return;
        }
        try {
            Skin skin = readSkin(ctx, file);
            // Unlike loadSkin, no listener or ChangeEvent is told here.
            colors = skin.colors;
            drawables = skin.drawables;
        } catch (Exception e) {
            // Any failure, such as a missing asset, bad JSON or a bad colour, resets the prefs to
            // the built-in skin; the maps keep what they held.
            SkinPrefs.clear(ctx);
        }
    }

    /**
     * Drops the loaded skin from memory (the prefs keep it), so the app's own resources answer.
     */
    public void unloadTheme() {
        colors = new HashMap<String, Integer>();
        drawables = new HashMap<String, Integer>();
    }

    /**
     * Loads a shipped skin in the background; on success it is kept in the prefs and the
     * listeners are told.
     */
    public void loadSkin(final String name, final SkinLoadListener listener) {
        if (listener != null) {
            // Runs on the caller's thread, before the worker starts.
            listener.onLoadStart();
        }
        final Context ctx = getContext();
        new Thread("skin-loader") {
            @Override
            public void run() {
                Skin skin = null;
                try {
                    // Any failure leaves skin null, which the main thread reports through
                    // onLoadFailed.
                    skin = readSkin(ctx, name);
                } catch (Exception e) {
                }
                // Posted to the main thread, so the prefs write, the map swap and every callback
                // happen there.
                handler.post(new SkinLoadResult(name, skin, listener));
            }
        }.start();
    }

    private class SkinLoadResult implements Runnable {
        final String name;
        final Skin skin;
        final SkinLoadListener listener;

        SkinLoadResult(String name, Skin skin, SkinLoadListener listener) {
            this.name = name;
            this.skin = skin;
            this.listener = listener;
        }

        @Override
        public void run() {
            if (skin == null) {
                if (listener != null) {
                    listener.onLoadFailed();
                }
                return;
            }
            // Saved so loadTheme restores this skin on the next start.
            SkinPrefs.setSkin(getContext(), name, skin.key);
            colors = skin.colors;
            drawables = skin.drawables;
            // Listeners and the ChangeEvent come before onLoadSuccess.
            notifyUpdate();
            if (listener != null) {
                listener.onLoadSuccess();
            }
        }
    }

    /**
     * Back to the built-in skin.
     */
    public void resetSkin() {
        // Prefs are cleared first, so a later loadTheme finds no skin.
        SkinPrefs.clear(getContext());
        unloadTheme();
        notifyUpdate();
    }

    public void register(UpdateListener listener) {
        synchronized (listeners) {
            // Null and duplicates are ignored, so each listener is told at most once per change.
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unregister(UpdateListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private void notifyUpdate() {
        List<UpdateListener> copy;
        synchronized (listeners) {
            // Copied under the lock, so a listener may register or unregister while it is being
            // told.
            copy = new ArrayList<UpdateListener>(listeners);
        }
        for (UpdateListener listener : copy) {
            listener.onUpdate();
        }
        // Posted after the listeners, on the thread that made the change.
        EventBus.getDefault().post(new ChangeEvent());
    }

    /** The skin's value for a resource, or null when the skin does not name it. */
    private Integer lookup(Map<String, Integer> values, int resId) {
        // Under the built-in skin no name lookup is done at all.
        if (values.isEmpty()) {
            return null;
        }
        try {
            // Only the entry name is compared, not the resource type or package.
            return values.get(getContext().getResources().getResourceEntryName(resId));
        } catch (Resources.NotFoundException e) {
            // An id unknown here falls back to the app's resources below.
            return null;
        }
    }

    public int getColor(int resId) {
        Integer color = lookup(colors, resId);
        if (color != null) {
            return color;
        }
        return ContextCompat.getColor(getContext(), resId);
    }

    public ColorStateList getColorStateList(int resId) {
        Integer color = lookup(colors, resId);
        if (color != null) {
            // A skin colour replaces the whole state list, so every state gets that one colour.
            return ColorStateList.valueOf(color);
        }
        return ContextCompat.getColorStateList(getContext(), resId);
    }

    public Drawable getDrawable(int resId) {
        Integer color = lookup(drawables, resId);
        if (color != null) {
            // Skins give drawables as colours only: "#ffffff" becomes a white ColorDrawable, and a
            // selector loses its states.
            return new ColorDrawable(color);
        }
        return ContextCompat.getDrawable(getContext(), resId);
    }

    private static class Skin {
        String key;
        Map<String, Integer> colors;
        Map<String, Integer> drawables;
    }

    private static Skin readSkin(Context context, String name) throws IOException, JSONException {
        // e.g. name "skin_blue_q_default" opens skins/skin_blue_q_default.json in the assets.
        InputStream in = context.getAssets().open(SkinPrefs.SKIN_DIR + "/" + name + SkinPrefs.SKIN_EXT);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[4096];
            int n;
            // read blocks until at least one byte arrives or returns -1 at the end, so the loop
            // stops only at the end.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
        JSONObject json = new JSONObject(out.toString("UTF-8"));
        Skin skin = new Skin();
        // A file without "key" uses its own name as key.
        skin.key = json.optString("key", name);
        skin.colors = readColors(json.optJSONObject("colors"));
        skin.drawables = readColors(json.optJSONObject("drawables"));
        return skin;
    }

    private static Map<String, Integer> readColors(JSONObject json) throws JSONException {
        Map<String, Integer> values = new HashMap<String, Integer>();
        if (json != null) {
            Iterator<String> names = json.keys();
            while (names.hasNext()) {
                String entry = names.next();
                try {
                    // parseColor takes #RRGGBB or #AARRGGBB; "#3285c8" gives 0xFF3285C8, fully
                    // opaque.
                    values.put(entry, Color.parseColor(json.getString(entry)));
                } catch (IllegalArgumentException e) {
                    // One bad value fails the whole skin, so a skin is never half loaded.
                    throw new JSONException("bad colour for " + entry);
                }
            }
        }
        return values;
    }
}
