package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Ads come over the network, so they are offered only while a network is connected.
 */
public class AdUtils {

    private AdUtils() {
    }

    public static boolean isAdAvailable(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // No connected network gives null.
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            // A network that is still connecting counts as unavailable.
            return info != null && info.isConnected();
        } catch (Exception e) {
            // ACCESS_NETWORK_STATE missing
            return false;
        }
    }
}
