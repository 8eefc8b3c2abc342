/*
 * Part of the Tencent IM imsdk stand-in: the in-memory IM shared by every V2TIMManager in the JVM.
 * Every user has their own profile and one-to-one conversations (messages + unread count), keyed by
 * user id, so a message one user sends shows in the other's conversation list. Groups keep their
 * members; group messages go only to the members' listeners. State changes when a call is made;
 * callbacks and listeners run later on the main looper.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

final class V2TIMStore {

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_USER_SIG_INVALID = 70003;
    static final int ERR_NO_PERMISSION = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_GROUP_ID_IN_USE = 10021;

    static final Object LOCK = new Object();

    static boolean initialized;
    static String loginUser;
    static final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    static final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    static final Map<String, Group> groups = new HashMap<>();
    /** Listeners with the user they listen for; a null owner follows whoever is logged in. */
    static final List<Object[]> listeners = new ArrayList<>();
    static long seq;

    static final class Group {
        final String id;
        final String type;
        final String name;
        final String owner;
        final LinkedHashSet<String> members = new LinkedHashSet<>();

        Group(String id, String type, String name, String owner) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.owner = owner;
        }
    }

    private V2TIMStore() {
    }

    static void reset() {
        synchronized (LOCK) {
            loginUser = null;
            profiles.clear();
            conversations.clear();
            groups.clear();
        }
    }

    static String loginUser() {
        synchronized (LOCK) {
            return loginUser;
        }
    }

    // ---- callbacks on the main looper ----

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    // ---- listeners ----

    static void addListener(Object listener, String owner) {
        if (listener == null) {
            return;
        }
        synchronized (LOCK) {
            for (Object[] entry : listeners) {
                if (entry[0] == listener) {
                    return;
                }
            }
            listeners.add(new Object[]{listener, owner});
        }
    }

    static void removeListener(Object listener) {
        synchronized (LOCK) {
            listeners.removeIf(entry -> entry[0] == listener);
        }
    }

    /** The listeners of the given type that listen for the user. Call while holding LOCK. */
    static <L> List<L> listenersOf(Class<L> type, String user) {
        List<L> result = new ArrayList<>();
        for (Object[] entry : listeners) {
            String owner = entry[1] != null ? (String) entry[1] : loginUser;
            if (type.isInstance(entry[0]) && user.equals(owner)) {
                result.add(type.cast(entry[0]));
            }
        }
        return result;
    }

    // ---- profiles ----

    /** The user's profile, created with only the id when the user is new. Call while holding LOCK. */
    static V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = userID;
            profiles.put(userID, info);
        }
        return info;
    }

    static V2TIMUserFullInfo profileOrNull(String userID) {
        synchronized (LOCK) {
            return userID == null ? null : profiles.get(userID);
        }
    }

    static V2TIMGroupMemberInfo memberInfo(String userID) {
        V2TIMUserFullInfo profile = profile(userID);
        V2TIMGroupMemberInfo info = new V2TIMGroupMemberInfo();
        info.userID = userID;
        info.nickName = profile.nickName;
        info.faceUrl = profile.faceUrl;
        return info;
    }

    // ---- conversations ----

    /** The owner's conversation with the peer, or null. Call while holding LOCK. */
    static V2TIMConversation conversation(String owner, String peer) {
        Map<String, V2TIMConversation> map = conversations.get(owner);
        return map == null ? null : map.get(peer);
    }

    /** The owner's conversations, the latest message first. Call while holding LOCK. */
    static List<V2TIMConversation> sortedConversations(String owner) {
        Map<String, V2TIMConversation> map = conversations.get(owner);
        List<V2TIMConversation> list = map == null ? new ArrayList<>() : new ArrayList<>(map.values());
        Collections.sort(list, (a, b) -> Long.compare(lastSeq(b), lastSeq(a)));
        return list;
    }

    private static long lastSeq(V2TIMConversation conversation) {
        return conversation.messages.isEmpty() ? 0 : conversation.messages.get(conversation.messages.size() - 1).seq;
    }

    /** Call while holding LOCK. */
    static long totalUnread(String owner) {
        long total = 0;
        Map<String, V2TIMConversation> map = conversations.get(owner);
        if (map != null) {
            for (V2TIMConversation conversation : map.values()) {
                total += conversation.unreadCount;
            }
        }
        return total;
    }

    /** Queues the owner's conversation listeners for a changed conversation. Call while holding LOCK. */
    static void notifyConversation(String owner, V2TIMConversation conversation, boolean isNew) {
        List<V2TIMConversation> changed = Collections.singletonList(conversation);
        long total = totalUnread(owner);
        for (V2TIMConversationListener listener : listenersOf(V2TIMConversationListener.class, owner)) {
            post(() -> {
                if (isNew) {
                    listener.onNewConversation(changed);
                } else {
                    listener.onConversationChanged(changed);
                }
                listener.onTotalUnreadMessageCountChanged(total);
            });
        }
    }

    // ---- messages ----

    private static void stamp(V2TIMMessage message, String sender) {
        message.seq = ++seq;
        message.msgID = "msg-" + message.seq;
        message.sender = sender;
    }

    static String sendC2C(String sender, V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        if (sender == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (message == null || receiver == null || receiver.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "invalid message or receiver");
            return null;
        }
        synchronized (LOCK) {
            stamp(message, sender);
            message.receiver = receiver;
            profile(sender);
            profile(receiver);
            succeed(callback, message);
            addToConversation(sender, receiver, message, false);
            if (!receiver.equals(sender)) {
                addToConversation(receiver, sender, message, true);
                V2TIMUserInfo senderInfo = profile(sender).copy();
                for (V2TIMAdvancedMsgListener listener : listenersOf(V2TIMAdvancedMsgListener.class, receiver)) {
                    post(() -> listener.onRecvNewMessage(message));
                }
                for (V2TIMSimpleMsgListener listener : listenersOf(V2TIMSimpleMsgListener.class, receiver)) {
                    if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        post(() -> listener.onRecvC2CTextMessage(message.msgID, senderInfo, message.textElem.getText()));
                    } else if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        post(() -> listener.onRecvC2CCustomMessage(message.msgID, senderInfo, message.customElem.getData()));
                    }
                }
            }
            return message.msgID;
        }
    }

    private static void addToConversation(String owner, String peer, V2TIMMessage message, boolean unread) {
        Map<String, V2TIMConversation> map = conversations.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(owner, map);
        }
        V2TIMConversation conversation = map.get(peer);
        boolean isNew = conversation == null;
        if (isNew) {
            conversation = new V2TIMConversation(owner, peer);
            map.put(peer, conversation);
        }
        conversation.messages.add(message);
        if (unread) {
            conversation.unreadCount++;
        }
        notifyConversation(owner, conversation, isNew);
    }

    /**
     * Group messages get a seq and reach the members' listeners, but this stub keeps them in no
     * conversation or history, while the real SDK keeps group conversations.
     */
    static String sendGroup(String sender, V2TIMMessage message, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (sender == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (message == null) {
            fail(callback, ERR_INVALID_PARAMETERS, "invalid message");
            return null;
        }
        synchronized (LOCK) {
            Group group = groups.get(groupID);
            if (group == null) {
                fail(callback, ERR_GROUP_NOT_FOUND, "group not found");
                return null;
            }
            if (!group.members.contains(sender)) {
                fail(callback, ERR_NO_PERMISSION, "not a member of the group");
                return null;
            }
            stamp(message, sender);
            message.groupID = groupID;
            succeed(callback, message);
            V2TIMGroupMemberInfo senderInfo = memberInfo(sender);
            for (String member : group.members) {
                if (member.equals(sender)) {
                    continue;
                }
                for (V2TIMAdvancedMsgListener listener : listenersOf(V2TIMAdvancedMsgListener.class, member)) {
                    post(() -> listener.onRecvNewMessage(message));
                }
                for (V2TIMSimpleMsgListener listener : listenersOf(V2TIMSimpleMsgListener.class, member)) {
                    if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        post(() -> listener.onRecvGroupTextMessage(message.msgID, groupID, senderInfo, message.textElem.getText()));
                    } else if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        post(() -> listener.onRecvGroupCustomMessage(message.msgID, groupID, senderInfo, message.customElem.getData()));
                    }
                }
            }
            return message.msgID;
        }
    }
}
