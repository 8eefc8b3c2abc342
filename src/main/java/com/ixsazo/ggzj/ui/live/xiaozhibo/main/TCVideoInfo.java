/*
 * Holds one live room for the list screen: public fields with no logic, filled by
 * TCVideoListMgr.toVideoInfo. Strings stay null until set and the counts default to 0.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.main;

/**
 * 直播列表的一项
 */
public class TCVideoInfo {
    public String userId;
    public String groupId;
    public String nickname;
    public String avatar;
    public String title;
    public String frontCover;
    public String location;
    public String playUrl;
    public String fileId;
    public String createTime;
    public int viewerCount;
    public int likeCount;
    /**
     * true：正在直播
     */
    public boolean livePlay;
}
