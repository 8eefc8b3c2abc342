/* Stand-in for TUIKit (a source module, not served): told of each new message the logged-in user receives. */
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Only onNewMessage is offered here. TUIKit's own IMEventListener also has callbacks such as
 * onForceOffline and onUserSigExpired, which this stub never calls.
 */
public abstract class IMEventListener {

    public void onNewMessage(V2TIMMessage msg) {
    }
}
