/*
 * Stand-in for Tencent IM imsdk's V2TIMManager (the served SDK needs native code at login): a small
 * working in-memory IM, shared by the whole JVM (see V2TIMStore). getInstance() acts as the logged-in
 * user. For tests, forUser(id) acts as another user without logging in (its sends come from that user
 * and its listeners hear that user's messages), and reset() forgets all users, messages and groups.
 * For the backend stand-in, sendGroupSystemNotification(groupID, data) is the IM server's REST call of that name.
 */
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    private static final V2TIMManager instance = new V2TIMManager(null);
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    /** The user this manager acts as; null for the logged-in user. */
    private final String actor;

    private V2TIMManager(String actor) {
        this.actor = actor;
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    /** Test entry: a manager that acts as the given user, whoever is logged in. */
    public static V2TIMManager forUser(String userID) {
        return new V2TIMManager(userID);
    }

    /** Test entry: forgets the login, all profiles, conversations, messages and groups (initSDK and listeners stay). */
    public static void reset() {
        V2TIMStore.reset();
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    private String user() {
        return actor != null ? actor : V2TIMStore.loginUser();
    }

    /**
     * The context, sdkAppID and config are ignored and the call always returns true, whereas the
     * real SDK uses them to set up its connection.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        synchronized (V2TIMStore.LOCK) {
            V2TIMStore.initialized = true;
        }
        if (listener != null) {
            V2TIMStore.post(listener::onConnectSuccess);
        }
        return true;
    }

    public void unInitSDK() {
        synchronized (V2TIMStore.LOCK) {
            V2TIMStore.initialized = false;
            V2TIMStore.loginUser = null;
        }
    }

    /** Logs in as the user (replacing any other login); the id and the sig must not be empty. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (V2TIMStore.LOCK) {
            if (!V2TIMStore.initialized) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
                return;
            }
            if (userID == null || userID.isEmpty()) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "invalid userID");
                return;
            }
            // Any non-empty sig passes in this stub; the real SDK has its servers verify it.
            if (userSig == null || userSig.isEmpty()) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_USER_SIG_INVALID, "invalid userSig");
                return;
            }
            V2TIMStore.loginUser = userID;
            V2TIMStore.profile(userID);
        }
        V2TIMStore.succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (V2TIMStore.LOCK) {
            V2TIMStore.loginUser = null;
        }
        V2TIMStore.succeed(callback);
    }

    public String getLoginUser() {
        return user();
    }

    public int getLoginStatus() {
        return user() != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (user() == null) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (V2TIMStore.LOCK) {
            for (String userID : userIDList) {
                if (userID != null && !userID.isEmpty()) {
                    result.add(V2TIMStore.profile(userID).copy());
                }
            }
        }
        V2TIMStore.succeed(callback, result);
    }

    /** Changes the fields of the user's profile that are set (not null) in info. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String user = user();
        if (user == null) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (V2TIMStore.LOCK) {
            V2TIMUserFullInfo profile = V2TIMStore.profile(user);
            if (info.nickName != null) {
                profile.nickName = info.nickName;
            }
            if (info.faceUrl != null) {
                profile.faceUrl = info.faceUrl;
            }
            if (info.selfSignature != null) {
                profile.selfSignature = info.selfSignature;
            }
            profile.allowType = info.allowType;
        }
        V2TIMStore.succeed(callback);
    }

    // ---- simple messages ----

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return V2TIMStore.sendC2C(user(), messageManager.createTextMessage(text), userID, callback);
    }

    /**
     * The priority argument is ignored in this stub, whereas the real SDK sends it with the group
     * message.
     */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return V2TIMStore.sendGroup(user(), messageManager.createCustomMessage(customData), groupID, callback);
    }

    /** Listens for the acting user: a live room keeps hearing its own user's room when another user logs in. */
    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        V2TIMStore.addListener(listener, user());
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        V2TIMStore.removeListener(listener);
    }

    // ---- groups ----

    public void addGroupListener(V2TIMGroupListener listener) {
        V2TIMStore.addListener(listener, user());
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        V2TIMStore.removeListener(listener);
    }

    /**
     * Creates the group with the user as owner and member (an empty groupID gets a new one). Creating
     * a group the user already owns succeeds again; one owned by another user fails.
     */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        // In this stub, groupType is only stored and changes no behaviour, whereas in the real SDK
        // it sets the group's rules.
        String user = user();
        if (user == null) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (V2TIMStore.LOCK) {
            String id = groupID == null || groupID.isEmpty() ? "@TGS#" + (++V2TIMStore.seq) : groupID;
            V2TIMStore.Group group = V2TIMStore.groups.get(id);
            if (group != null && !group.owner.equals(user)) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_ID_IN_USE, "group id is used");
                return;
            }
            if (group == null) {
                group = new V2TIMStore.Group(id, groupType, groupName, user);
                V2TIMStore.groups.put(id, group);
            }
            group.members.add(user);
            V2TIMStore.succeed(callback, id);
        }
    }

    /**
     * The message argument is ignored and joining never needs approval in this stub, unlike the
     * real SDK's join request.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = user();
        if (user == null) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (V2TIMStore.LOCK) {
            V2TIMStore.Group group = V2TIMStore.groups.get(groupID);
            if (group == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            V2TIMStore.succeed(callback);
            if (group.members.add(user)) {
                List<V2TIMGroupMemberInfo> entered = Collections.singletonList(V2TIMStore.memberInfo(user));
                tellOthers(group, user, listener -> listener.onMemberEnter(groupID, entered));
            }
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String user = user();
        if (user == null) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (V2TIMStore.LOCK) {
            V2TIMStore.Group group = V2TIMStore.groups.get(groupID);
            if (group == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            V2TIMStore.succeed(callback);
            if (group.members.remove(user)) {
                V2TIMGroupMemberInfo left = V2TIMStore.memberInfo(user);
                tellOthers(group, user, listener -> listener.onMemberLeave(groupID, left));
            }
        }
    }

    /** Only the owner may dismiss a group; the other members are told. */
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        String user = user();
        if (user == null) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (V2TIMStore.LOCK) {
            V2TIMStore.Group group = V2TIMStore.groups.get(groupID);
            if (group == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (!group.owner.equals(user)) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_NO_PERMISSION, "only the owner may dismiss the group");
                return;
            }
            V2TIMStore.groups.remove(groupID);
            V2TIMStore.succeed(callback);
            V2TIMGroupMemberInfo opUser = V2TIMStore.memberInfo(user);
            tellOthers(group, user, listener -> listener.onGroupDismissed(groupID, opUser));
        }
    }

    /** Server entry (the IM server's REST API): every member's group listeners get the data as onReceiveRESTCustomData; no group, no one. */
    public static void sendGroupSystemNotification(String groupID, byte[] customData) {
        synchronized (V2TIMStore.LOCK) {
            V2TIMStore.Group group = V2TIMStore.groups.get(groupID);
            if (group != null) {
                tellOthers(group, null, listener -> listener.onReceiveRESTCustomData(groupID, customData));
            }
        }
    }

    /** Posts the event to the group listeners of each member but the user (a null user: every member). */
    private static void tellOthers(V2TIMStore.Group group, String user, java.util.function.Consumer<V2TIMGroupListener> event) {
        for (String member : group.members) {
            if (member.equals(user)) {
                continue;
            }
            for (V2TIMGroupListener listener : V2TIMStore.listenersOf(V2TIMGroupListener.class, member)) {
                V2TIMStore.post(() -> event.accept(listener));
            }
        }
    }
}
