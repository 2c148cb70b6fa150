// Stand-in for the okhttputils library (com.zhy.http.okhttp, not served by any registry): runs one built
// request asynchronously. A non-2xx status goes to onError; calls cancelled by cancelTag deliver nothing.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * A null callback fails here, whereas okhttputils swaps in its default no-op callback.
     */
    public void execute(final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Call call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        // Each callback in this stub gets id 0; okhttputils passes the id set on the request
        // builder.
        main.post(() -> callback.onBefore(request, 0));
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(main, call, callback, e, null);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    deliver(main, call, callback, null, callback.parseNetworkResponse(response, 0));
                } catch (Exception e) {
                    deliver(main, call, callback, e, null);
                } finally {
                    response.close();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void deliver(Handler main, final Call call, final Callback callback, final Exception e, final Object result) {
        main.post(() -> {
            if (call.isCanceled()) return;
            if (e != null) {
                callback.onError(call, e, 0);
            } else {
                callback.onResponse(result, 0);
            }
            callback.onAfter(0);
        });
    }
}
