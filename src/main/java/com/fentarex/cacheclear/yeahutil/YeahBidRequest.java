/*
 * Building an instance assembles a native-ad bid request and posts it asynchronously. The parsed
 * reply lands in the static yeahAdbean. The constructor fills device, app, publisher and
 * impression beans, serializes them with Gson and enqueues a JSON POST through OkHttp. Only the
 * response callback sets yeahAdbean, so readers see null until a reply parses. getInstance sends a
 * request only the first time it is called, and reloadAd clears the result and sends a new
 * request.
 */
package com.fentarex.cacheclear.yeahutil;

import android.content.Context;

import com.google.gson.Gson;
import com.fentarex.cacheclear.App;
import com.fentarex.cacheclear.yeahutil.bidbean.YeahNativeQuest;
import com.fentarex.cacheclear.yeahutil.bidbean.YeahNativeQuest$AppBean;
import com.fentarex.cacheclear.yeahutil.bidbean.YeahNativeQuest$AppBean$PublisherBean;
import com.fentarex.cacheclear.yeahutil.bidbean.YeahNativeQuest$DeviceBean;
import com.fentarex.cacheclear.yeahutil.bidbean.YeahNativeQuest$ImpBean;
import com.fentarex.cacheclear.yeahutil.bidbean.YeahNativeQuest$ImpBean$NativeBean;
import com.fentarex.cacheclear.yeahutil.bidbean.YeahNativeQuest$UserBean;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import util.NetworkUtils;

public class YeahBidRequest {
    /**
     * Written on the OkHttp callback thread and read elsewhere; it stays null until a reply
     * parses, after a failure, and right after reloadAd.
     */
    public static YeahAdbean yeahAdbean;
    private static YeahBidRequest yeahBidRequest;

    public static YeahBidRequest getInstance(Context context) {
        // Constructing is what sends the request, so later calls reuse the first instance and send
        // nothing new.
        if (yeahBidRequest == null) yeahBidRequest = new YeahBidRequest(context);
        return yeahBidRequest;
    }

    public static void reloadAd(Context context){
        // Clearing yeahAdbean first means no old ad is seen while the new request is pending.
        yeahBidRequest = null;
        yeahAdbean = null;
        yeahBidRequest = new YeahBidRequest(context);
    }

    public YeahBidRequest(Context context) {
        Gson gson = new Gson();
        YeahNativeQuest yeahNativeQuest = new YeahNativeQuest();
        YeahNativeQuest$DeviceBean deviceBean = new YeahNativeQuest$DeviceBean();
        deviceBean.setDevicetype(DevicesInfo.getDeviceType());
        deviceBean.setH(DevicesInfo.getHight(context));
        deviceBean.setW(DevicesInfo.getWidth(context));
        deviceBean.setIp(App.serverHost);
        deviceBean.setUa(DevicesInfo.getUserAgent());
        deviceBean.setOsv(DevicesInfo.getAndroidVersion());
        deviceBean.setMake(DevicesInfo.getMobileMake());
        deviceBean.setModel(DevicesInfo.getModel());
        deviceBean.setIfa(App.appKey);


        YeahNativeQuest$UserBean userBean = new YeahNativeQuest$UserBean();

        YeahNativeQuest$AppBean appBean = new YeahNativeQuest$AppBean();

        appBean.setId(AppInfo.aid());
        appBean.setBundle(AppInfo.bundle());
        appBean.setName(AppInfo.name());
        appBean.setStoreurl(AppInfo.storeurl());
        appBean.setPrivacypolicy(AppInfo.privacypolicy());
        appBean.setPaid(AppInfo.paid());

        YeahNativeQuest$AppBean$PublisherBean publisherBean = new YeahNativeQuest$AppBean$PublisherBean();
        publisherBean.setDomain("publisher.example");
        publisherBean.setId("YOUR_PUBLISHER_ID");
        publisherBean.setName("ExamplePublisher");
        appBean.setPublisher(publisherBean);

        YeahNativeQuest$ImpBean$NativeBean nativeBean = new YeahNativeQuest$ImpBean$NativeBean();
        // The native request spec is embedded as a JSON string and sent unchanged.
        nativeBean.setRequest("{\"native\":{\"assets\":[{\"id\":13,\"required\":1,\"title\":{\"len\":25}},{\"id\":14,\"required\":1,\"data\":{\"len\":80,\"type\":2}},{\"id\":17,\"required\":1,\"img\":{\"type\":3,\"w\":648,\"h\":364}}]}}");

        YeahNativeQuest$ImpBean impBean = new YeahNativeQuest$ImpBean();
        // The floor price for the single impression; ImpInfo.bidfloor is not used here.
        impBean.setBidfloor(0.05);

        // The impression id and the request id are separate fresh 12-character random strings, so
        // every construction sends new ids.
        impBean.setId(NetworkUtils.randomAlphanumeric(12));
        impBean.setNativeBean(nativeBean);
        impBean.setSecure(1);

        ArrayList<YeahNativeQuest$ImpBean> impBeans = new ArrayList<>();
        impBeans.add(impBean);
        yeahNativeQuest.setId(NetworkUtils.randomAlphanumeric(12));
        yeahNativeQuest.setImp(impBeans);
        yeahNativeQuest.setApp(appBean);
        yeahNativeQuest.setDevice(deviceBean);
        // Auction type 1, which OpenRTB defines as a first-price auction.
        yeahNativeQuest.setAt(1);

        // Gson leaves out null fields by default, so parts that were never set do not appear in
        // the JSON.
        String s = gson.toJson(yeahNativeQuest);


        // The call runs on OkHttp's dispatcher threads, so the constructor returns before any
        // reply arrives.
        OkHttpClient client = new OkHttpClient();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        Call call = client.newCall(new Request.Builder().url("https://gw-sin-bid.yeahtargeter.com/aio/bid").addHeader("x-openrtb-version", "2.5").addHeader("User-Agent", "Yeahmobi dsp gateway/1.0").post(body).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; yeahAdbean keeps whatever value it had.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only the body's presence is checked. Gson then maps its JSON onto YeahAdbean and
                // ignores keys that have no matching field.
                if (response.body() != null) {
                    try {
                        Gson gson = new Gson();
                        yeahAdbean = gson.fromJson(response.body().string(), YeahAdbean.class);

                    } catch (Exception e) {
                        // an unreadable response leaves yeahAdbean unset
                    }
                }
            }
        });
    }


}
