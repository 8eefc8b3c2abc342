/*
 * Adapts OkGo's AbsCallback so that each response body is parsed with Gson into the type captured
 * from a TypeToken. Subclasses then receive either plain data or a code and a message. Parsing
 * happens in convertResponse, and any exception thrown there is routed to onError instead of
 * onSuccess.
 */
package com.ixsazo.commonlib.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;

/**
 * OkGo回调：用Gson按传入的TypeToken解析返回的json
 * <p>
 * onStart、onSuccess、onError、onFinish都在主线程回调。服务端返回的数据（无论errcode是否成功）都交给onSuccess，
 * 由调用方判断isSuccess()；请求失败（网络、http状态码、解析出错）才回调onError。
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private final Type type;

    public JsonCallback(TypeToken<?> typeToken) {
        this.type = typeToken.getType();
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        T data = new Gson().fromJson(response.body().charStream(), type);
        // Gson returns null for an empty body. Throwing here turns that case into an error
        // callback, so onSuccess never receives null.
        if (data == null) throw new IllegalStateException("empty response");
        return data;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        onStart();
    }

    public void onStart() {
    }

    @Override
    public void onSuccess(Response<T> response) {
        onSuccess(response.body());
    }

    public abstract void onSuccess(T data);

    @Override
    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        String message = exception.getMessage();
        // The code passed on is the status code from OkGo's Response, not the errcode field of a
        // parsed body.
        onError(response.code(), "网络请求失败：" + (message != null ? message : exception.toString()));
    }

    public void onError(int errcode, String errmsg) {
    }
}
