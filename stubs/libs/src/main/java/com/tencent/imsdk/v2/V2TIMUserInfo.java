/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): a user's id, nickname and avatar. */
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {

    String userID;
    String nickName;
    String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
