/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): result of sending a message. */
package com.tencent.imsdk.v2;

/**
 * Lacks the onProgress method of the real SDK's send callback.
 */
public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
}
