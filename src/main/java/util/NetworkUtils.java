/*
 * Groups network helpers: random ID strings, fire-and-forget GET requests through a fresh OkHttp
 * client with a 5-second connect timeout, a locale check gated by a stored preference, and a
 * background advertising-ID lookup. Requests are enqueued, so each method returns before any
 * response arrives.
 */
package util;

import android.content.Context;

import base.util.SharedPrefs;

import java.util.Locale;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class NetworkUtils {
    // 生成由 a-z 和 0-8 组成的随机字符串
    public static String randomAlphanumeric(int max){
        String des = "abcdefghijklmnopqrstuvwxyz0123456789abcde";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i =0;i<max;++i){
            // nextInt(35) only reaches indices 0 to 34, so results use a to z and 0 to 8; for max
            // 0 or less the string is empty.
            sb.append(des.charAt(random.nextInt(35)));
        }
        return sb.toString();

    }

    /**
     * The response goes to EmptyCallback; the caller gets nothing back.
     */
    public static void sendGetRequest(String url){
        // 创建客户端并发送一个Get请求
        new OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).build()
                .newCall(new Request.Builder().url(url).get().build())
                .enqueue(new EmptyCallback());
    }


    public static boolean isChineseOrJapaneseLocale(Context context){
        try {
            boolean isZh = SharedPrefs.getBoolean(context, "YEAHSWITCH", false);
            Locale locale = Locale.getDefault();
            // Locale.toString yields forms like "zh_TW", so the checks match Chinese with region
            // TW or HK, or any locale string containing "ja".
            String languageCode = locale.toString();
            if (isZh) {
                return languageCode.contains("zh_TW") || languageCode.contains("zh_HK") || languageCode.contains("ja");
            } else {
                return false;
            }
        }catch (Exception e){
            return false;
        }
    }


    public static void fetchAdvertisingId(Context context){
        // The lookup must not run on the main thread, so each call hands it to a newly created
        // single-thread executor.
        Executors.newSingleThreadExecutor().execute(new AdIdFetcher(context));
    }

    /**
     * 发送Get请求
     */
    public static void sendGetRequestAndLog(String url){
        // 创建客户端并发送一个Get请求
        new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .build()
                .newCall(new Request.Builder().url(url)
                        .get().build())
                .enqueue(new LogCallback());
    }

}
