/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): the device's offline-push registration (nothing reads it here). */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {

    /**
     * Both arguments are dropped in this stub.
     */
    public V2TIMOfflinePushConfig(long businessID, String token) {
    }
}
