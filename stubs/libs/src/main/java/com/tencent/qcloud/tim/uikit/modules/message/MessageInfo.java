/* Stand-in for TUIKit (a source module, not served): a message as the chat shows it (sender, own or not, type, display text). */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo {

    public static final int MSG_TYPE_TEXT = 0x00;
    public static final int MSG_TYPE_CUSTOM = 0x80;

    V2TIMMessage timMessage;
    boolean self;
    String fromUser;
    int msgType;
    String extra;

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public boolean isSelf() {
        return self;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public int getMsgType() {
        return msgType;
    }

    /** The text shown for the message: the text itself, or a label for a custom message. */
    public String getExtra() {
        return extra;
    }
}
