/*
 * OkHttp callback used by ASplash that copies one quoted value from the response body into
 * App.serverHost. A failed request, a missing body or a body without the marker leaves serverHost
 * unchanged.
 */
package com.fentarex.cacheclear;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SettingsCallback implements Callback {

    final ASplash splash;

    SettingsCallback(ASplash splash) {
        this.splash = splash;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.body() != null) {
                // Takes the text after the first `cip": "` up to the next quote, e.g. `{"cip":
                // "abc"}` gives "abc"; with no marker, index 1 is out of range and the exception
                // is swallowed.
                App.serverHost = response.body().string().split("cip\": \"")[1].split("\"")[0];
            }
        } catch (Exception e) {
        }
    }
}
