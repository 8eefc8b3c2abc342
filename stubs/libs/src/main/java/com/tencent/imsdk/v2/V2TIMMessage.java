/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): a text or custom message, one-to-one or to a group. */
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    String msgID;
    long seq;
    String sender;
    String receiver;
    String groupID;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;

    public String getSender() {
        return sender;
    }

    /** For a one-to-one message, the other party as seen by the logged-in user. */
    public String getUserID() {
        if (groupID != null) {
            return null;
        }
        return isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getNickName() {
        V2TIMUserFullInfo profile = V2TIMStore.profileOrNull(sender);
        return profile == null ? null : profile.getNickName();
    }

    public String getFaceUrl() {
        V2TIMUserFullInfo profile = V2TIMStore.profileOrNull(sender);
        return profile == null ? null : profile.getFaceUrl();
    }

    /** True for a message the logged-in user sent, and for one created here and not sent yet. */
    public boolean isSelf() {
        return sender == null || sender.equals(V2TIMStore.loginUser());
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
