/* Stand-in for TUIKit (a source module, not served): builds MessageInfos from text, custom data or IM messages. */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MessageInfoUtil {

    private static final String CUSTOM_LABEL = "[自定义消息]";

    public static MessageInfo buildTextMessage(String text) {
        return build(V2TIMManager.getMessageManager().createTextMessage(text), MessageInfo.MSG_TYPE_TEXT, text);
    }

    /** A custom message carrying the string (UTF-8), from the logged-in user. */
    public static MessageInfo buildCustomMessage(String data) {
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        return build(V2TIMManager.getMessageManager().createCustomMessage(bytes), MessageInfo.MSG_TYPE_CUSTOM, CUSTOM_LABEL);
    }

    private static MessageInfo build(V2TIMMessage message, int msgType, String extra) {
        MessageInfo info = new MessageInfo();
        info.timMessage = message;
        info.self = true;
        info.fromUser = V2TIMManager.getInstance().getLoginUser();
        info.msgType = msgType;
        info.extra = extra;
        return info;
    }

    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.timMessage = message;
        info.self = message.isSelf();
        info.fromUser = message.getSender();
        // Any element that is not text becomes a custom message here, whereas TUIKit's own
        // converter gives images, sounds, videos, files, faces and group tips their own types and
        // display text.
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            info.msgType = MessageInfo.MSG_TYPE_TEXT;
            info.extra = message.getTextElem().getText();
        } else {
            info.msgType = MessageInfo.MSG_TYPE_CUSTOM;
            info.extra = CUSTOM_LABEL;
        }
        return info;
    }

    public static List<MessageInfo> TIMMessages2MessageInfos(List<V2TIMMessage> timMessages, boolean isGroup) {
        List<MessageInfo> infos = new ArrayList<>();
        if (timMessages != null) {
            for (V2TIMMessage message : timMessages) {
                MessageInfo info = TIMMessage2MessageInfo(message);
                if (info != null) {
                    infos.add(info);
                }
            }
        }
        return infos;
    }
}
