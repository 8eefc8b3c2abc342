/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): result of a call with a value. */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {

    void onSuccess(T t);

    void onError(int code, String desc);
}
