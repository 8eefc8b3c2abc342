/*
 * A message sender with public mutable fields, all set by the constructor. The avatar list
 * compares senders by userid and loads avatar as an image url.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.common.msg;

/**
 * 消息发送者：用户id、昵称、头像
 */
public class TCSimpleUserInfo {
    public String userid;
    public String nickname;
    public String avatar;

    public TCSimpleUserInfo(String userId, String nickname, String avatar) {
        this.userid = userId;
        this.nickname = nickname;
        this.avatar = avatar;
    }
}
