/*
 * Stand-in for TUIKit (a source module, not served): the logged-in user's conversations and their
 * unread total, reloaded from the in-memory IM whenever a conversation changes, and passed to the
 * unread watchers and the shown conversation lists.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {

    private static final ConversationManagerKit instance = new ConversationManagerKit();

    private final List<ConversationInfo> conversations = new ArrayList<>();
    private final List<MessageUnreadWatcher> unreadWatchers = new ArrayList<>();
    private final List<ConversationListLayout> listLayouts = new ArrayList<>();
    private int unreadTotal;

    private ConversationManagerKit() {
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                loadConversation(null);
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                loadConversation(null);
            }
        });
    }

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    public void loadConversation(IUIKitCallBack callBack) {
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> infos = new ArrayList<>();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    infos.add(toInfo(conversation));
                }
                update(infos);
                if (callBack != null) {
                    callBack.onSuccess(new ArrayList<>(infos));
                }
            }

            @Override
            public void onError(int code, String desc) {
                update(new ArrayList<>());
                if (callBack != null) {
                    callBack.onError("ConversationManagerKit", code, desc);
                }
            }
        });
    }

    private static ConversationInfo toInfo(V2TIMConversation conversation) {
        ConversationInfo info = new ConversationInfo();
        info.setId(conversation.getType() == V2TIMConversation.V2TIM_GROUP ? conversation.getGroupID() : conversation.getUserID());
        info.setConversationId(conversation.getConversationID());
        info.setTitle(conversation.getShowName());
        info.setUnRead(conversation.getUnreadCount());
        info.setLastMessage(MessageInfoUtil.TIMMessage2MessageInfo(conversation.getLastMessage()));
        return info;
    }

    private void update(List<ConversationInfo> infos) {
        conversations.clear();
        conversations.addAll(infos);
        int total = 0;
        for (ConversationInfo info : infos) {
            total += info.getUnRead();
        }
        unreadTotal = total;
        for (ConversationListLayout layout : new ArrayList<>(listLayouts)) {
            layout.refresh();
        }
        for (MessageUnreadWatcher watcher : new ArrayList<>(unreadWatchers)) {
            watcher.updateUnread(unreadTotal);
        }
    }

    /** Forgets the conversations (after logout). */
    public void destroyConversation() {
        update(new ArrayList<>());
    }

    /** Deletes the conversation from the user's list in the IM and, as the library does, removes the shown row at index. */
    public void deleteConversation(int index, ConversationInfo conversation) {
        V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        List<ConversationInfo> infos = new ArrayList<>(conversations);
        infos.remove(index);
        update(infos);
    }

    public int getUnreadTotal() {
        return unreadTotal;
    }

    /** Adds the watcher and tells it the current total at once. */
    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
        }
        watcher.updateUnread(unreadTotal);
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    List<ConversationInfo> getConversations() {
        return new ArrayList<>(conversations);
    }

    void addListLayout(ConversationListLayout layout) {
        if (!listLayouts.contains(layout)) {
            listLayouts.add(layout);
        }
    }

    void removeListLayout(ConversationListLayout layout) {
        listLayouts.remove(layout);
    }

    public interface MessageUnreadWatcher {

        void updateUnread(int count);
    }
}
