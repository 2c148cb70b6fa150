package com.melnoro.baseapp.api;

import android.content.Context;

import com.google.gson.Gson;
import com.melnoro.baseapp.App;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.dialog.LoadingDialog;
import com.melnoro.baseapp.helper.IntentHelper;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Parses the answer with Gson into T, the type argument of the anonymous subclass (BaseJson when raw),
 * and hands it to response() on the main thread. On failure response() gets a BaseJson with a message,
 * never null.
 */
public abstract class BeanCallback<T> extends Callback<T> {
    /** The code the backend answers when the call needs a logged-in user and the token is missing or invalid. */
    private static final int CODE_LOGIN = 401;

    private Context context;
    private boolean showLoading;
    private String loadingText;
    private LoadingDialog loadingDialog;

    public BeanCallback() {
    }

    public BeanCallback(Context context, boolean showLoading, String loadingText) {
        this.context = context;
        this.showLoading = showLoading;
        this.loadingText = loadingText;
    }

    public abstract void response(boolean success, T response, int id);

    @Override
    public void onBefore(Request request, int id) {
        if (showLoading) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setText(loadingText);
            loadingDialog.show();
        }
    }

    @Override
    public void onAfter(int id) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        Type type = BaseJson.class;
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            type = ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        T result = new Gson().fromJson(response.body().string(), type);
        if (result == null) {
            throw new Exception("empty body");
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(Call call, Exception e, int id) {
        BaseJson json = new BaseJson();
        json.setCode(0);
        json.setMsg("网络错误");
        // Every T in the app is BaseJson or BaseJson<X> (or raw Object).
        response(false, (T) json, id);
    }

    @Override
    public void onResponse(T response, int id) {
        if (response instanceof BaseJson && ((BaseJson) response).getCode() == CODE_LOGIN) {
            IntentHelper.openLoginActivity(App.getContext());
        }
        response(true, response, id);
    }
}
