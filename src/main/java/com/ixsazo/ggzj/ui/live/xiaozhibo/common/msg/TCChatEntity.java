/*
 * Plain mutable holder for one chat line: sender name, text and an int type. Nothing is validated,
 * so unset strings stay null and type defaults to 0.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.common.msg;

/**
 * 聊天列表的一条消息。type：0 普通消息，1 进入直播间，2 退出直播间，4 系统提示
 */
public class TCChatEntity {
    private String senderName;
    private String content;
    /**
     * The chat adapter adds the sender name only when this is 0; every other value shows the
     * content alone.
     */
    private int type;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
