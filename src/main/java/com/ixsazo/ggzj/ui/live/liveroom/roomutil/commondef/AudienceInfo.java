/*
 * Plain holder for one audience member's ID, name and avatar, all set once through the only
 * constructor.
 */
package com.ixsazo.ggzj.ui.live.liveroom.roomutil.commondef;

/**
 * 房间里的观众
 */
public class AudienceInfo {
    public String userID;
    public String userName;
    public String userAvatar;

    public AudienceInfo(String userID, String userName, String userAvatar) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }
}
