/*
 * Checks AppListAdapter's sections directly, without any loader: apps are built in memory and
 * handed to a new adapter. Each position is rendered into a detached parent to read what it shows.
 * Rows form one flat list of two sections, recommended apps first and then the others, and each
 * shown header takes a position, so counts and indexes include headers.
 */
package com.fentarex.cacheclear.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.android.app.BaseApplication;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmonitor.AppBean;
import com.manager.loader.ThemeManager;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The lock list: recommended apps form the first section, every other app the second, each
 * section under its header; an empty section shows no header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LockListRulesTest {
    /**
     * A bare activity supplies the adapter's context and string resources.
     */
    private Activity activity;
    /**
     * Serves only as the parent rows are inflated against; it is never attached to a window.
     */
    private FrameLayout parent;

    @Before
    public void setUp() {
        ThemeManager.getInstance().init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
    }

    /**
     * Builds an in-memory app whose package name is derived from its name, e.g. "Notes" gives
     * org.example.notes; every app gets appType 2.
     */
    private static AppBean app(String name, boolean suggested) {
        AppBean app = new AppBean();
        app.appName = name;
        app.packageName = "org.example." + name.toLowerCase();
        app.suggested = suggested;
        app.appType = 2;
        return app;
    }

    private AppListAdapter adapter(AppBean... apps) {
        ArrayList<AppBean> list = new ArrayList<AppBean>();
        for (AppBean app : apps) {
            list.add(app);
        }
        return new AppListAdapter(activity, list, null);
    }

    /** What row position shows: a section header's text, or the app's name. */
    private String shown(AppListAdapter adapter, int position) {
        View view = adapter.getView(position, null, parent);
        TextView name = (TextView) view.findViewById(R.id.name);
        // Headers are plain TextViews without a name view, so they read as "# " plus their text,
        // which keeps them apart from app names.
        return name != null ? name.getText().toString() : "# " + ((TextView) view).getText();
    }

    @Test
    public void recommendedAppsComeFirstUnderTheirOwnHeader() {
        AppListAdapter adapter = adapter(app("Notes", false), app("Chat", true), app("Maps", false));

        // One recommended and two other apps: (1 + 1 header) + (2 + 1 header) = 5 positions.
        assertEquals(5, adapter.getCount());
        String[] rows = new String[5];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = shown(adapter, i);
        }
        assertEquals("# " + activity.getString(R.string.applock_system_apps), rows[0]);
        assertEquals("Chat", rows[1]);
        assertEquals("# " + activity.getString(R.string.applock_user_apps), rows[2]);
        assertEquals("Notes", rows[3]);
        assertEquals("Maps", rows[4]);
        assertTrue(adapter.isSectionHeader(2));
        assertFalse(adapter.isSectionHeader(3));
        // Position 4 is Maps: section 1 (the others), at index 1 after Notes, counted without the
        // header.
        assertEquals(1, adapter.getSectionForPosition(4));
        assertEquals(1, adapter.getPositionInSection(4));
    }

    @Test
    public void anEmptySectionShowsNoHeader() {
        AppListAdapter adapter = adapter(app("Notes", false), app("Maps", false));

        // With no recommended apps only the second header is shown: 2 apps + 1 header = 3
        // positions.
        assertEquals(3, adapter.getCount());
        assertEquals("# " + activity.getString(R.string.applock_user_apps), shown(adapter, 0));
        assertEquals("Notes", shown(adapter, 1));
        assertEquals("Maps", shown(adapter, 2));
    }

    @Test
    public void withAnEmptySectionEachRowShowsTheSameWhateverOrderItIsDrawnIn() {
        AppListAdapter adapter = adapter(app("Notes", false), app("Maps", false));

        // Drawing the last row first checks that a row's content does not depend on which rows
        // were drawn before it.
        assertEquals("Maps", shown(adapter, 2));
        assertEquals("# " + activity.getString(R.string.applock_user_apps), shown(adapter, 0));
        assertEquals("Notes", shown(adapter, 1));
        assertEquals("Maps", shown(adapter, 2));
        // Positions 1 and 2 are children 0 and 1 of section 1, so their flat view types must equal
        // the child view types.
        assertEquals(adapter.getChildViewType(1, 0), adapter.getItemViewType(1));
        assertEquals(adapter.getChildViewType(1, 1), adapter.getItemViewType(2));
    }
}
