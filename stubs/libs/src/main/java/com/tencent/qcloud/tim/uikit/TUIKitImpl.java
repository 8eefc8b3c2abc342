/*
 * Stand-in for TUIKit (a source module, not served): starts the IM, logs in and out, passes new
 * messages to the IMEventListeners and keeps ConversationManagerKit in step with the login.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.ArrayList;
import java.util.List;

public class TUIKitImpl {

    private static final String MODULE = "TUIKit";

    private static Context appContext;
    private static final List<IMEventListener> listeners = new ArrayList<>();

    private static final V2TIMAdvancedMsgListener messageListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            for (IMEventListener listener : new ArrayList<>(listeners)) {
                listener.onNewMessage(msg);
            }
        }
    };

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Unlike TUIKit, which passes a V2TIMSDKListener here and forwards connection,
        // kicked-offline and user-sig-expired events to the IMEventListeners, this stub passes
        // null, so those listeners only ever get onNewMessage from the message listener added
        // next.
        V2TIMManager.getInstance().initSDK(context, sdkAppID, configs.getSdkConfig(), null);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener);
        ConversationManagerKit.getInstance();
    }

    public static void unInit() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener);
        V2TIMManager.getInstance().unInitSDK();
        ConversationManagerKit.getInstance().destroyConversation();
    }

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ConversationManagerKit.getInstance().loadConversation(null);
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }
        });
    }

    public static void logout(IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ConversationManagerKit.getInstance().destroyConversation();
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }
        });
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        listeners.remove(listener);
    }

    public static Context getAppContext() {
        return appContext;
    }
}
