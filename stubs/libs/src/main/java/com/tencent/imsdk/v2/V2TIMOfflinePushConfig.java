/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): the device's offline-push registration. */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {

    private final long businessID;
    private final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }

    public long getBusinessID() {
        return businessID;
    }

    public String getToken() {
        return token;
    }
}
