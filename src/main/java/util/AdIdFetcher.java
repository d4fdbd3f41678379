/*
 * Fetches the device advertising ID on whichever thread runs it and stores it in the static
 * App.appKey; any failure leaves that field unchanged.
 */
package util;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.fentarex.cacheclear.App;

final class AdIdFetcher implements Runnable {
    final Context appContext;
    AdIdFetcher(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public void run() {

        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext);
            App.appKey = (adInfo.getId());
        } catch (Exception ignored){}
    }
}
