/*
 * Stand-in for TUIKit (a source module, not served): runs one open chat over the in-memory IM. It
 * loads the history into the MessageLayout, sends messages, adds the peer's new messages as they come
 * and marks the conversation read while the chat is open.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Collections;
import java.util.List;

public class ChatManagerKit {

    private static final int HISTORY_COUNT = 100;

    private final MessageLayout messageLayout;
    private ChatInfo chatInfo;

    private final V2TIMAdvancedMsgListener messageListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // In this stub, messages from groups never reach the list. In TUIKit, an open group
            // chat also shows its new group messages.
            if (chatInfo == null || isGroup() || msg.getGroupID() != null || !chatInfo.getId().equals(msg.getSender())) {
                return;
            }
            messageLayout.addMessage(MessageInfoUtil.TIMMessage2MessageInfo(msg));
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
        }
    };

    public ChatManagerKit(MessageLayout messageLayout) {
        this.messageLayout = messageLayout;
    }

    private boolean isGroup() {
        return chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener);
        // A group chat loads no history in this stub. TUIKit loads the group's history as well.
        if (isGroup()) {
            return;
        }
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(info.getId(), HISTORY_COUNT, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                List<MessageInfo> infos = MessageInfoUtil.TIMMessages2MessageInfos(v2TIMMessages, false);
                Collections.reverse(infos);
                messageLayout.setMessages(infos);
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("加载消息失败:" + desc);
            }
        });
        V2TIMManager.getMessageManager().markC2CMessageAsRead(info.getId(), null);
    }

    /** Shows the message and sends it to the chat; a message that cannot be sent is taken away again. */
    public void sendMessage(MessageInfo message, boolean retry, IUIKitCallBack callBack) {
        if (chatInfo == null || message == null) {
            return;
        }
        if (message.getFromUser() == null) {
            message.setFromUser(V2TIMManager.getInstance().getLoginUser());
        }
        // The retry flag is ignored here, so a resent message is added as a new entry. In TUIKit,
        // retry resends the failed message already in the list.
        messageLayout.addMessage(message);
        String receiver = isGroup() ? null : chatInfo.getId();
        String groupID = isGroup() ? chatInfo.getId() : null;
        V2TIMManager.getMessageManager().sendMessage(message.getTimMessage(), receiver, groupID, V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        if (callBack != null) {
                            callBack.onSuccess(message);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // In this stub, a failed send is taken out of the list. TUIKit keeps it in
                        // the list and marks its status as failed.
                        messageLayout.removeMessage(-1, message);
                        ToastUtil.toastShortMessage("发送失败:" + desc);
                        if (callBack != null) {
                            callBack.onError("ChatManagerKit", code, desc);
                        }
                    }
                });
    }

    /** Deletes the message (at position in the list) from the user's history and from the list. */
    public void deleteMessage(int position, MessageInfo messageInfo) {
        V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(messageInfo.getTimMessage(), null);
        messageLayout.removeMessage(position, messageInfo);
    }

    public void destroyChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener);
        chatInfo = null;
    }
}
