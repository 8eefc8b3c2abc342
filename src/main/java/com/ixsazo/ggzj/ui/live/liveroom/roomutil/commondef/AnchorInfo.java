/*
 * Plain data holder for one user pushing a stream in the room. The full constructor fills all four
 * fields, while the empty one leaves them null to be assigned later.
 */
package com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef;

/**
 * 房间里推流的人（主播或连麦者）
 */
public class AnchorInfo {
    public String userID;
    public String userName;
    public String userAvatar;
    /**
     * 这个人推流的播放地址
     */
    public String accelerateURL;

    public AnchorInfo() {
    }

    public AnchorInfo(String userID, String userName, String userAvatar, String accelerateURL) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.accelerateURL = accelerateURL;
    }
}
