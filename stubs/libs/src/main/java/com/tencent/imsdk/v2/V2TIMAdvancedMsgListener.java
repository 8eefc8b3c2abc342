/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): receives every new message sent to the user or to a group the user is in. */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {

    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
