/*
 * Drives the native-ad cache, manager and loader, the interstitial manager and the app-open
 * manager with no ad request filling. After each request the main looper is idled so the failure
 * callbacks run. The test then checks that loading has ended with no current ad and that onAdReady
 * was never called. A second test feeds ads directly to the manager's load listener to check that
 * ads are kept once per headline and that the listening screen is told. setUp clears the
 * singletons, the interstitial state and the pool index, since static fields can outlive a single
 * test.
 */
package com.fentarex.ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import base.android.app.BaseApplication;

import com.fentarex.AppOpenManager;
import com.fentarex.ads.listener.AdEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * The ad caches and managers on the ad service as it is here: nothing fills, so every source
 * reports no ad and the screens' fallbacks run; an ad that does arrive reaches the listening screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NativeAdNoFillTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts onAdReady calls from every source this listener is wired to; the other callbacks do
     * nothing, so only readiness is measured.
     */
    private int ready;
    private final AdEventListener screen = new AdEventListener() {
        public void onAdClosed() { }
        public void onAdReady() { ready++; }
        public void onAdFailed() { }
        public void onAdClicked() { }
        public void onAdOpened() { }
    };

    @Before
    public void setUp() throws Exception {
        // Process singletons: each test starts as a new process would.
        for (Class<?> c : new Class<?>[]{NativeAdCache.class, NativeAdManager.class, NativeAdLoader.class}) {
            // Each of the three classes keeps its singleton in a private static field named
            // instance; nulling it makes the next getInstance build a new one bound to this test's
            // application.
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // The interstitial manager and the pool index are shared state that the reflective reset
        // above does not reach, so they are cleared separately.
        InterstitialAdManager.getInstance(app).release();
        NativeAdPool.currentIndex = 0;
    }

    /**
     * Runs every task queued on the main looper, where the ad callbacks in these tests are
     * delivered.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withNoFillEveryAdSourceReportsNoAd() {
        NativeAdCache cache = NativeAdCache.getInstance(app);
        cache.setListener(screen);
        assertNull(cache.fetchAd("1111222233334444/0002"));
        // fetchAd returns null at once and leaves a load in flight; loading stays true until the
        // failed result is delivered on the looper.
        assertTrue(cache.loading);
        idle();
        assertFalse(cache.loading);
        assertNull(cache.getCurrentAd());
        // The failed load is over, so the next ask starts another one.
        assertNull(cache.fetchAd("1111222233334444/0002"));
        assertTrue(cache.loading);

        NativeAdManager manager = NativeAdManager.getInstance(app);
        manager.setListener(screen);
        assertNull(manager.getNextAd("1111222233334444/0001"));
        idle();
        assertFalse(manager.loading);
        assertNull(manager.getCurrentAd());

        NativeAdLoader loader = NativeAdLoader.getInstance(app);
        loader.requestAd("1111222233334444/0002");
        idle();
        assertFalse(loader.loading);
        assertNull(loader.getCurrentAd());

        InterstitialAdManager interstitial = InterstitialAdManager.getInstance(app);
        interstitial.load();
        idle();
        assertFalse(interstitial.isLoaded());
        assertFalse(interstitial.isLoading());

        AppOpenManager appOpen = new AppOpenManager(app);
        idle();
        assertFalse(appOpen.isAdAvailable());
        // ready is still 0 even though the cache and the manager had the listener set, so no
        // source reported an ad.
        assertEquals(0, ready);
    }

    @Test
    public void anArrivingAdIsKeptOncePerHeadlineAndTheScreenIsTold() {
        NativeAdManager manager = NativeAdManager.getInstance(app);
        manager.setListener(screen);
        assertNull(manager.getNextAd("1111222233334444/0001"));
        // Delivers ads to the manager directly through its load listener, with no network request
        // involved.
        NativeAdLoadedListener loaded = new NativeAdLoadedListener(manager);
        loaded.onUnifiedNativeAdLoaded(new TestAd("Clean faster"));
        loaded.onUnifiedNativeAdLoaded(new TestAd("Clean faster"));
        UnifiedNativeAd other = new TestAd("Cool down");
        loaded.onUnifiedNativeAdLoaded(other);

        assertFalse(manager.loading);
        assertEquals(2, manager.getAds().size());
        // Worked case: three deliveries, two sharing the headline "Clean faster", leave two stored
        // ads. ready still counts 3, so the screen is told on every arrival, duplicates included.
        assertEquals(3, ready);
        // The current ad is the last one delivered, and the next getNextAd hands out that same ad,
        // headline "Cool down".
        assertSame(other, manager.getCurrentAd().getNativeAd());
        assertEquals("Cool down", manager.getNextAd("1111222233334444/0001").getHeadline());
    }

    /**
     * A minimal UnifiedNativeAd whose only content is its headline, which is all the duplicate
     * check needs; the other getters return null or a new VideoController.
     */
    private static class TestAd extends UnifiedNativeAd {
        private final String headline;

        TestAd(String headline) {
            this.headline = headline;
        }

        public String getHeadline() { return headline; }
        public String getBody() { return null; }
        public String getCallToAction() { return null; }
        public NativeAd.Image getIcon() { return null; }
        public VideoController getVideoController() { return new VideoController(); }
    }
}
