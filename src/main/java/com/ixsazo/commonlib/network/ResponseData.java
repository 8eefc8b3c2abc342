/*
 * Gson fills this class from the server reply, and it exposes only getters. errcode keeps its
 * default of 0 when the key is absent, and isSuccess then reports true.
 */
package com.ixsazo.commonlib.network;

/**
 * 接口返回的数据格式：{"errcode": 0, "errmsg": "", "result": ...}，errcode为0表示成功
 */
public class ResponseData<T> {
    private int errcode;
    private String errmsg;
    private T result;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getResult() {
        return result;
    }

    public boolean isSuccess() {
        return errcode == 0;
    }
}
