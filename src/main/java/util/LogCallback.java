/*
 * OkHttp callback that ignores failures and logs a successful response body at info level under
 * the tag "ttst".
 */
package util;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

final class LogCallback implements Callback {

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body into memory and closes it.
        Log.i("ttst","=" + response.body().string());
    }
}
