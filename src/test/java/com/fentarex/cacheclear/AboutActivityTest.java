/*
 * Opens the About screen and checks that its version text starts with "V". It then clicks the
 * terms row and follows the started intent into LocalWebActivity. There it checks that the web
 * view loaded the terms page and that the page exists in the assets. setUp initialises the theme
 * manager with the test application before any screen is built.
 */
package com.fentarex.cacheclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import base.android.app.BaseApplication;

import com.manager.loader.ThemeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * About (drawer "About"): shows the version, and its terms row opens the bundled terms page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AboutActivityTest {

    @Before
    public void setUp() {
        ThemeManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void termsRowOpensTheBundledTermsPage() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Only the leading "V" is checked, so the test does not depend on the build's version
        // name.
        assertTrue(((TextView) about.findViewById(R.id.about_version)).getText().toString().startsWith("V"));

        about.findViewById(R.id.iv_about_tos).performClick();
        // The click's intent is read without launching anything; building LocalWebActivity from
        // that same intent passes along whatever extras the About screen put on it.
        Intent started = shadowOf(about).getNextStartedActivity();
        assertEquals(LocalWebActivity.class.getName(), started.getComponent().getClassName());

        LocalWebActivity web = Robolectric.buildActivity(LocalWebActivity.class, started).setup().get();
        WebView view = (WebView) web.findViewById(R.id.local_web_view);
        assertEquals(LocalWebActivity.TERMS_PAGE, shadowOf(view).getLastLoadedUrl());
        // The page ships in the assets.
        web.getAssets().open("html/terms.html").close();
    }
}
