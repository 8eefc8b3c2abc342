/*
 * Immutable record of one gift event for the animation queue: the sender's name and avatar URL,
 * the gift count, the gift name and the gift image URL, all fixed at construction.
 */
package com.ixsazo.ggzj.ui.live.view.gift;

/**
 * 礼物动画消息：谁送了几个什么礼物
 */
public class AnimMessage {
    public final String userName;
    public final String headUrl;
    public final int giftNum;
    public final String giftName;
    public final String giftImgUrl;

    public AnimMessage(String userName, String headUrl, int giftNum, String giftName, String giftImgUrl) {
        this.userName = userName;
        this.headUrl = headUrl;
        this.giftNum = giftNum;
        this.giftName = giftName;
        this.giftImgUrl = giftImgUrl;
    }
}
