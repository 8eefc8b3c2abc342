/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): accepts the device's offline-push registration (there is no push server here). */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {

    V2TIMOfflinePushManager() {
    }

    /**
     * Always succeeds and registers nothing, unlike the real SDK.
     */
    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        V2TIMStore.succeed(callback);
    }
}
