/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): one of a user's one-to-one conversations, with its messages and unread count. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String owner;
    final String userID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;

    V2TIMConversation(String owner, String userID) {
        this.owner = owner;
        this.userID = userID;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    /**
     * Always C2C in this stub; the real SDK also lists group conversations, whose type is
     * V2TIM_GROUP.
     */
    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Always null here, because every conversation in this stub is one-to-one.
     */
    public String getGroupID() {
        return null;
    }

    /** The other party's nickname, or its id when it has none. */
    public String getShowName() {
        V2TIMUserFullInfo profile = V2TIMStore.profileOrNull(userID);
        if (profile != null && profile.getNickName() != null && !profile.getNickName().isEmpty()) {
            return profile.getNickName();
        }
        return userID;
    }

    public String getFaceUrl() {
        V2TIMUserFullInfo profile = V2TIMStore.profileOrNull(userID);
        return profile == null ? null : profile.getFaceUrl();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        synchronized (V2TIMStore.LOCK) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }
}
