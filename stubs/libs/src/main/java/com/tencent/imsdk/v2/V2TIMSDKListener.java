/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): connection events; the in-memory IM is always connected. */
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {

    public void onConnectSuccess() {
    }
}
