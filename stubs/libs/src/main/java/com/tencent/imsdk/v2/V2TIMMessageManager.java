/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): creates and sends messages and reads the logged-in user's one-to-one history. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        message.textElem = new V2TIMTextElem(text);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem(data);
        return message;
    }

    /** Sends as the logged-in user to the receiver (one-to-one) or, when receiver is empty, to the group. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // The priority, onlineUserOnly and offlinePushInfo arguments are ignored in this stub, so
        // a one-to-one message is always kept in history and no push is sent. In the real SDK,
        // onlineUserOnly messages are neither stored nor pushed.
        String sender = V2TIMStore.loginUser();
        if (receiver != null && !receiver.isEmpty()) {
            return V2TIMStore.sendC2C(sender, message, receiver, callback);
        }
        return V2TIMStore.sendGroup(sender, message, groupID, callback);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMStore.addListener(listener, null);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMStore.removeListener(listener);
    }

    /** Up to count messages with the user older than lastMsg (all when null), the newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (V2TIMStore.LOCK) {
            String user = V2TIMStore.loginUser;
            if (user == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMConversation conversation = V2TIMStore.conversation(user, userID);
            if (conversation != null) {
                for (int i = conversation.messages.size() - 1; i >= 0 && result.size() < count; i--) {
                    V2TIMMessage message = conversation.messages.get(i);
                    if (lastMsg == null || message.seq < lastMsg.seq) {
                        result.add(message);
                    }
                }
            }
        }
        V2TIMStore.succeed(callback, result);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        synchronized (V2TIMStore.LOCK) {
            String user = V2TIMStore.loginUser;
            if (user == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMStore.succeed(callback);
            V2TIMConversation conversation = V2TIMStore.conversation(user, userID);
            if (conversation != null && conversation.unreadCount != 0) {
                conversation.unreadCount = 0;
                V2TIMStore.notifyConversation(user, conversation, false);
            }
        }
    }

    /** Removes the message from the logged-in user's conversation (the other party keeps it). */
    public void deleteMessageFromLocalStorage(V2TIMMessage msg, V2TIMCallback callback) {
        synchronized (V2TIMStore.LOCK) {
            String user = V2TIMStore.loginUser;
            if (user == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMStore.succeed(callback);
            if (msg == null || msg.groupID != null) {
                return;
            }
            String peer = user.equals(msg.sender) ? msg.receiver : msg.sender;
            V2TIMConversation conversation = V2TIMStore.conversation(user, peer);
            if (conversation != null && conversation.messages.remove(msg)) {
                V2TIMStore.notifyConversation(user, conversation, false);
            }
        }
    }
}
