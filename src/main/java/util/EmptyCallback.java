package util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Fire-and-forget callback: the response is not closed and failures are dropped.
 */
final class EmptyCallback implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {}

    @Override public void onResponse(final Call call, final Response response) {
    }
}
