/*
 * Forwards named events with their parameter bundles to Firebase Analytics, looking up the
 * Firebase instance for the given context on each logEvent call.
 */
package base.util.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsHelper {

    public static final String EVENT_NAME = "a";

    public static void trackEvent(Context context, String action) {
    }

    public static void logEvent(Context context, String action, Bundle params) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(action, params);
    }

}
