/*
 * Sets the YEAHSWITCH preference from an HTTP response: true when the body text contains a fixed
 * marker string, false otherwise. Request failures leave the stored value unchanged.
 */
package com.fentarex.cacheclear;

import base.util.SharedPrefs;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class YeahSwitchCallback implements Callback {

    final MainActivity activity;


    YeahSwitchCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // The switch is on only when the response body mentions "yeahmobi"
            if (response.body() == null || !response.body().string().contains("yeahmobi")) {
                // If reading the body throws, the catch skips both writes and the old preference
                // value stays.
                SharedPrefs.setBoolean(activity.getAppContext(), "YEAHSWITCH", false);
            } else {
                SharedPrefs.setBoolean(activity.getAppContext(), "YEAHSWITCH", true);
            }
        } catch (Exception ignored) {
        }
    }


}
