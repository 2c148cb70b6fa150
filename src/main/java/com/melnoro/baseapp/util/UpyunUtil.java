package com.melnoro.baseapp.util;

import com.melnoro.baseapp.api.Const;
import com.upyun.library.UploadManager;
import com.upyun.library.listener.UpCompleteListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

/**
 * Uploads pictures to the cloud storage (Const.getUpyunPath()). The file is stored under
 * /usr/&lt;userId&gt;/&lt;millis&gt;_&lt;name&gt;; the listener gets the server's JSON {"url": path} and callers
 * prefix that path with Const.getUpyunPath(). With no file the listener hears of a failure.
 */
public class UpyunUtil {

    public static void upLoadUpyun(File file, UpCompleteListener listener) {
        if (file == null) {
            listener.onComplete(false, "no file");
            return;
        }
        String name = file.getName().replaceAll("[^A-Za-z0-9._-]", "_");
        String saveKey = "/usr/" + Const.getUserID() + "/" + System.currentTimeMillis() + "_" + name;
        new UploadManager(OkHttpUtils.getInstance().getOkHttpClient(), Const.getUpyunPath())
                .formUpload(file, saveKey, listener);
    }
}
