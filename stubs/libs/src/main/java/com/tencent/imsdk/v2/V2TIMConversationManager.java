/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): the logged-in user's conversation list and unread total. */
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        V2TIMStore.addListener(listener, null);
    }

    /** A page of the conversations, the latest message first; nextSeq is the index to start from. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMConversationResult result;
        synchronized (V2TIMStore.LOCK) {
            String user = V2TIMStore.loginUser;
            if (user == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            List<V2TIMConversation> all = V2TIMStore.sortedConversations(user);
            // In this stub, nextSeq is a plain list index clamped to the list size, and the result
            // has no next seq or finished flag, unlike the real SDK's paging.
            int from = (int) Math.min(nextSeq, all.size());
            int to = Math.min(from + Math.max(count, 0), all.size());
            result = new V2TIMConversationResult(all.subList(from, to));
        }
        V2TIMStore.succeed(callback, result);
    }

    /** Removes the conversation ("c2c_" + user id) and its messages from the logged-in user's list. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        synchronized (V2TIMStore.LOCK) {
            String user = V2TIMStore.loginUser;
            if (user == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            Map<String, V2TIMConversation> map = V2TIMStore.conversations.get(user);
            if (map != null && conversationID != null && conversationID.startsWith("c2c_")) {
                map.remove(conversationID.substring("c2c_".length()));
            }
            V2TIMStore.succeed(callback);
            long total = V2TIMStore.totalUnread(user);
            for (V2TIMConversationListener listener : V2TIMStore.listenersOf(V2TIMConversationListener.class, user)) {
                V2TIMStore.post(() -> listener.onTotalUnreadMessageCountChanged(total));
            }
        }
    }
}
