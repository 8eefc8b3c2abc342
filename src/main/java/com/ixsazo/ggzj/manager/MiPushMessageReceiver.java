/*
 * Receives MiPush SDK callbacks and forwards them to the MiPushManager singleton. Message and
 * registration callbacks are posted to the main looper through uiHandler, because the manager
 * starts activities and changes its registration state there. Each override then calls super.
 * Command results for alias and topic changes only build log text, and logD has an empty body, so
 * nothing is printed.
 */
package com.ixsazo.ggzj.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.mipush.sdk.ErrorCode;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MiPushMessageReceiver extends PushMessageReceiver {

    private static final String TAG = "MiPush";

    /**
     * Bound to the main looper, so every posted Runnable runs on the UI thread whatever thread the
     * SDK calls back on.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceivePassThroughMessage(final Context context, final MiPushMessage miPushMessage) {
        logD(TAG, "onReceivePassThroughMessage is called ==> " + miPushMessage.toString());

        // Posted rather than run inline, so the manager runs after this callback and super have
        // returned; context and message are captured as finals for the Runnable.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                MiPushManager.getInstance().onReceivePassThroughMessage(miPushMessage);
            }
        });
        super.onReceivePassThroughMessage(context, miPushMessage);
    }

    @Override
    public void onNotificationMessageArrived(final Context context, final MiPushMessage miPushMessage) {
        logD(TAG, "onNotificationMessageArrived is called ==>" + miPushMessage.toString());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                MiPushManager.getInstance().onNotificationMessageArrived(context, miPushMessage);
            }
        });
        super.onNotificationMessageArrived(context, miPushMessage);
    }

    @Override
    public void onNotificationMessageClicked(final Context context, final MiPushMessage miPushMessage) {
        logD(TAG, "onNotificationMessageClicked is called ==>" + miPushMessage.toString());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                MiPushManager.getInstance().onNotificationMessageClicked(context, miPushMessage);
            }
        });

        super.onNotificationMessageClicked(context, miPushMessage);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        logD(TAG, "onCommandResult is called ==>" + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // These are the first two command arguments, or null when the list is absent or too short.
        // For example, a subscribe command with arguments [news] gives cmdArg1 "news" and cmdArg2
        // null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if (MiPushClient.COMMAND_SET_ALIAS.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                logD(TAG, "设置别名成功：" + cmdArg1);
                StringBuilder sb = new StringBuilder();
                // On success, the full current alias list is joined for the log as "a , b , ",
                // trailing separator included.
                for (String alias : MiPushClient.getAllAlias(context)) {
                    sb.append(alias);
                    sb.append(" , ");
                }

                logD(TAG, "当前已经设置的别名：" + sb.toString());
            }
        } else if (MiPushClient.COMMAND_UNSET_ALIAS.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                logD(TAG, "取消别名成功：" + cmdArg1);
                StringBuilder sb = new StringBuilder();
                for (String alias : MiPushClient.getAllAlias(context)) {
                    sb.append(alias);
                    sb.append(" , ");
                }

                logD(TAG, "当前已经设置的别名：" + sb.toString());
            }
        } else if (MiPushClient.COMMAND_SUBSCRIBE_TOPIC.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                logD(TAG, "设置topic成功：" + cmdArg1);
                StringBuilder sb = new StringBuilder();
                for (String topic : MiPushClient.getAllTopic(context)) {
                    sb.append(topic);
                    sb.append(" , ");
                }

                logD(TAG, "当前已经设置的topic：" + sb.toString());
            }
        } else if (MiPushClient.COMMAND_UNSUBSCRIBE_TOPIC.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                logD(TAG, "取消别名成功：" + cmdArg1);
                StringBuilder sb = new StringBuilder();
                for (String topic : MiPushClient.getAllTopic(context)) {
                    sb.append(topic);
                    sb.append(" , ");
                }

                logD(TAG, "当前已经设置的topic：" + sb.toString());
            }
        } else if (MiPushClient.COMMAND_SET_ACCEPT_TIME.equals(command)) {
            // Accept-time and account results are read with no further action.
            message.getResultCode();
        } else if (MiPushClient.COMMAND_SET_ACCOUNT.equals(command)) {
            message.getResultCode();
        }
        super.onCommandResult(context, message);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        logD(TAG, "onReceiveRegisterResult is called ==>" + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        // Only a successful register command reaches the manager. A failure goes straight to
        // super, leaving isRegister false, so a later registerPush asks the SDK again.
        if (MiPushClient.COMMAND_REGISTER.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                // The regId is the first command argument; it is null when the SDK supplied no
                // arguments.
                final String regId = cmdArg1;

                uiHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        logD(TAG, "小米推送注册成功:regId=" + regId);
                        MiPushManager.getInstance().onReceiveRegisterSuccess(regId);
                    }
                });

            }
        }
        super.onReceiveRegisterResult(context, message);
    }

    //日志输出已关闭
    private void logD(String TAG, String logInfo) {
    }
}
