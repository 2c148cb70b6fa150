/*
 * Prepares app-wide state at process start: a static Context, Hawk storage without encryption and,
 * only when the backend.url system property is set, an OkHttp client for OkHttpUtils whose
 * interceptor reroutes calls to the listed hosts while other hosts pass through unchanged.
 */
package com.melnoro.baseapp;

import android.app.Application;
import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class App extends Application {
    /** The host names the app calls; with the system property backend.url set they go to that address. */
    private static final List<String> BACKEND_HOSTS = Arrays.asList(
            "backend.example", "backend.store.example", "backend.mall.example", "cdn.example");

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned right after super.onCreate; getContext() returns null before this runs.
        context = this;
        // Conceal, Hawk's default encryption, needs native libraries the app does not ship.
        Hawk.init(this).setEncryption(new NoEncryption()).build();

        String backend = System.getProperty("backend.url");
        if (backend != null) {
            final HttpUrl target = HttpUrl.get(backend);
            OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    HttpUrl url = request.url();
                    if (!BACKEND_HOSTS.contains(url.host())) {
                        return chain.proceed(request);
                    }
                    HttpUrl moved = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
                    // The Host header keeps the original name, so the receiving server still sees
                    // which listed host was asked for.
                    return chain.proceed(request.newBuilder().url(moved).header("Host", url.host()).build());
                }
            }).build());
        }
    }
}
