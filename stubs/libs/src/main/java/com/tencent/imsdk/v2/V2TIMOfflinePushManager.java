/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): keeps the offline-push registration of this device. */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {

    private V2TIMOfflinePushConfig config;

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        this.config = config;
        V2TIMStore.succeed(callback);
    }

    public V2TIMOfflinePushConfig getOfflinePushConfig() {
        return config;
    }
}
