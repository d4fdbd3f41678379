/*
 * Builds a bid response by hand with org.json and reads it back with Gson into the app's beans,
 * the same way the screens do. The bid's adm field holds the native ad as a JSON string, not as a
 * nested object, so it takes a second Gson pass into YadNativeBean. The second test checks that a
 * no-bid reply without a seatbid leaves that list null, which is what readers of the response have
 * to deal with.
 */
package com.fentarex.cacheclear.yeahutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fentarex.cacheclear.yeahutil.bidbean.YadNativeBean;
import com.fentarex.cacheclear.yeahutil.bidbean.YadNativeBean$NativeBean;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A bid response as the bidder sends it, read the way the exit dialog, the result panels and the
 * toolbox read it: the response into YeahAdbean, then the first bid's adm into YadNativeBean.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = base.android.app.BaseApplication.class)
public class BidResponseTest {

    private static String adm() throws Exception {
        // Three assets in this order, title (id 13), data (id 14) and image (id 17), which the
        // assertions later read by index 0, 1 and 2.
        JSONArray assets = new JSONArray()
                .put(new JSONObject().put("id", 13).put("title", new JSONObject().put("text", "Phone Speed Up")))
                .put(new JSONObject().put("id", 14).put("data", new JSONObject().put("value", "Free up 2 GB now")))
                .put(new JSONObject().put("id", 17).put("img", new JSONObject()
                        .put("url", "https://cdn.example/ad.png").put("w", 648).put("h", 364)));
        JSONObject nativeAd = new JSONObject().put("ver", "1.1").put("assets", assets)
                .put("link", new JSONObject().put("url", "https://landing.example/go")
                        .put("clicktrackers", new JSONArray().put("https://track.example/click")))
                .put("imptrackers", new JSONArray().put("https://track.example/imp"));
        // Returned as a string because adm carries the native markup as text inside the bid.
        return new JSONObject().put("native", nativeAd).toString();
    }

    @Test
    public void aBidResponseIsReadIntoTheBeansTheScreensShow() throws Exception {
        // A single bid whose price is 0.42 and whose ext holds a store link; id, impid, nurl and
        // adomain are set but not asserted.
        JSONObject bid = new JSONObject().put("id", "b1").put("impid", "imp1").put("price", 0.42)
                .put("adm", adm()).put("nurl", "https://track.example/win")
                .put("adomain", new JSONArray().put("landing.example"))
                .put("ext", new JSONObject().put("storeurl", "https://play.google.com/store/apps/details?id=x"));
        String response = new JSONObject().put("id", "req1").put("cur", "USD")
                .put("seatbid", new JSONArray().put(new JSONObject().put("seat", "s1")
                        .put("bid", new JSONArray().put(bid)))).toString();

        YeahAdbean yeahAdbean = new Gson().fromJson(response, YeahAdbean.class);
        // The first bid of the first seat, the one the screens read.
        YeahAdbean$SeatbidBean$BidBean first = yeahAdbean.getSeatbid().get(0).getBid().get(0);
        // Compared with a 1e-9 tolerance because price is a double.
        assertEquals(0.42, first.getPrice(), 1e-9);
        assertEquals("https://play.google.com/store/apps/details?id=x", first.getExt().getStoreurl());

        YadNativeBean bean = new Gson().fromJson(first.getAdm(), YadNativeBean.class);
        // The JSON key is native, a Java keyword, and the bean exposes it through getNativeX.
        YadNativeBean$NativeBean ad = bean.getNativeX();
        // Gson keeps the array's order, so assets come back as title, data and image.
        assertEquals(3, ad.getAssets().size());
        assertEquals("Phone Speed Up", ad.getAssets().get(0).getTitle().getText());
        assertEquals("Free up 2 GB now", ad.getAssets().get(1).getData().getValue());
        assertEquals("https://cdn.example/ad.png", ad.getAssets().get(2).getImg().getUrl());
        assertEquals("https://landing.example/go", ad.getLink().getUrl());
        assertEquals("https://track.example/click", ad.getLink().getClicktrackers().get(0));
        assertEquals("https://track.example/imp", ad.getImptrackers().get(0));
    }

    @Test
    public void aNoBidResponseHasNoSeatbid() {
        // The reply has an nbr field and no seatbid key; Gson sets no value for the missing key,
        // and the assertion shows it stays null.
        YeahAdbean yeahAdbean = new Gson().fromJson("{\"id\":\"req1\",\"nbr\":2}", YeahAdbean.class);
        assertEquals("req1", yeahAdbean.getId());
        assertNull(yeahAdbean.getSeatbid());
    }
}
