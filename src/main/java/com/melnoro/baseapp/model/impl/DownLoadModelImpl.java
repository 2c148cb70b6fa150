/*
 * onStart stores the context that tags every request, so onDestroy can cancel all in-flight
 * downloads by that tag. downloadImg calls Before on the caller's thread, then enqueues the call
 * on an OkHttp background thread. It streams the body into the target file and posts Progress and
 * then a Result to the main looper through the shared handler.
 */
package com.melnoro.baseapp.model.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.base.model.BaseModel;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into Const.mMainFile and reports on the main thread.
 */
public class DownLoadModelImpl implements BaseModel {
    private Context mContext;
    /**
     * Bound to the main looper so that listener callbacks run on the UI thread, whichever OkHttp
     * thread finished the work.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onStart(Context context) {
        mContext = context;
    }

    @Override
    public void onDestroy() {
        OkHttpUtils.getInstance().cancelTag(mContext);
    }

    public void downloadImg(String url, String fileName, final OnDownloadFileListener listener) {
        final File file = new File(Const.mMainFile + File.separator + fileName);
        listener.Before();
        Request request = new Request.Builder().url(url).tag(mContext).build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A call cancelled by onDestroy also arrives here, so a cancelled download still
                // reports false.
                result(listener, false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean success = false;
                try (ResponseBody body = response.body()) {
                    // An HTTP error status or a missing body skips writing and reports false,
                    // leaving any existing file untouched.
                    if (response.isSuccessful() && body != null) {
                        file.getParentFile().mkdirs();
                        long total = body.contentLength();
                        long done = 0;
                        int last = -1;
                        byte[] buffer = new byte[8192];
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                            int len;
                            while ((len = in.read(buffer)) != -1) {
                                out.write(buffer, 0, len);
                                done += len;
                                // Percent of contentLength, staying -1 throughout when the length
                                // is unknown. For 20000 bytes read in full 8192-byte chunks,
                                // progress goes 40, 81, 100.
                                final int progress = total > 0 ? (int) (done * 100 / total) : -1;
                                // Posting only on change caps updates at 101 for a known length,
                                // instead of one update per chunk.
                                if (progress != last) {
                                    last = progress;
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.Progress(progress);
                                        }
                                    });
                                }
                            }
                        }
                        success = true;
                    }
                } catch (IOException e) {
                    // A failed read or write removes the partial file before false is reported.
                    file.delete();
                }
                result(listener, success);
            }
        });
    }

    private void result(final OnDownloadFileListener listener, final boolean success) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.Result(success);
            }
        });
    }

    public interface OnDownloadFileListener {
        void Before();

        void Progress(int progress);

        void Result(boolean success);
    }
}
