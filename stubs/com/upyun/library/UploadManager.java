// Stand-in for the UpYun (Upyun) Android upload SDK (not served by any registry): a plain form
// uploader. It POSTs the file as multipart form data (part "file") to host + saveKey and hands the
// server's answer, JSON such as {"url":"/usr/1/1700000000000_a.jpg"}, to the listener on the main
// thread: (true, body) on a 2xx answer, (false, message) otherwise.
package com.upyun.library;

import android.os.Handler;
import android.os.Looper;

import com.upyun.library.listener.UpCompleteListener;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadManager {

    private final OkHttpClient mClient;
    private final String mHost;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /** host: the storage address without a trailing slash, e.g. http://cdn.example */
    public UploadManager(OkHttpClient client, String host) {
        mClient = client;
        mHost = host;
    }

    /** saveKey: the path the file is stored under, starting with "/". */
    public void formUpload(File file, String saveKey, final UpCompleteListener listener) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder().url(mHost + saveKey).post(body).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, false, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                if (response.isSuccessful()) {
                    deliver(listener, true, text);
                } else {
                    deliver(listener, false, "HTTP " + response.code() + " " + text);
                }
            }
        });
    }

    private void deliver(final UpCompleteListener listener, final boolean isSuccess, final String result) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(isSuccess, result);
            }
        });
    }
}
