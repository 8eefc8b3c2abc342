/*
 * Wraps the MiPush client in one shared instance that registers the device, keeps aliases and
 * topic subscriptions in line with the logged-in user, and turns notification clicks into screen
 * navigation. Registration takes two steps. registerPush asks the SDK to register, and
 * MiPushMessageReceiver later calls onReceiveRegisterSuccess, which stores the regId, sets
 * isRegister, hands the id to IMManager, then applies alias and topics. While isRegister is true,
 * registerPush skips the SDK and only reapplies alias and topics; unregisterPush and doForLogout
 * clear it. Click handling reads a JSON payload and opens the target screen directly when
 * MainActivity is on, otherwise it starts SplashActivity with the raw payload attached.
 */
package com.ixsazo.ggzj.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.ixsazo.ggzj.MyApplication;
import com.ixsazo.ggzj.ui.SplashActivity;
import com.ixsazo.ggzj.ui.home.LiveShortVideoActivity;
import com.ixsazo.ggzj.ui.home.MessageCenterActivity;
import com.ixsazo.ggzj.ui.main.MainActivity;
import com.ixsazo.ggzj.ui.mine.message.MessageDetailActivity;
import com.ixsazo.ggzj.ui.shortvideo.LiveListActivity;
import com.ixsazo.ggzj.utils.BadgeUtil;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MiPushManager {

    private static final String TAG = "MiPush";

    private static final String APP_ID = "YOUR_MIPUSH_APP_ID";

    private static final String APP_KEY = "YOUR_MIPUSH_APP_KEY";

    private static final String APP_SECRET = "";

    /**
     * Extra key under which the whole push JSON string is handed to SplashActivity whenever
     * MainActivity is not on.
     */
    public static final String KEY_PUSH_CONTENT = "push_content";

    /**
     * Values of the JSON "type" field compared in handleContent; any other value, including the -1
     * used when the field is missing, opens nothing.
     */
    private static final int PUSH_TYPE_NOTICE = 0;
    private static final int PUSH_TYPE_DEMAND = 1;
    private static final int PUSH_TYPE_LIVE = 2;
    private static final int PUSH_TYPE_SHORT_VIDEO = 3;

    /**
     * Written only by onReceiveRegisterSuccess (true) and unregisterPush (false); the receiver
     * posts the success callback to the main thread, so the true write happens there.
     */
    private boolean isRegister = false;
    private String regId;

    private MiPushManager() {
    }

    public static MiPushManager getInstance() {
        return PushHolder.holder;
    }

    public boolean isRegister() {
        return isRegister;
    }

    /**
     * On the first call this only asks the SDK to register, and the outcome arrives later through
     * the receiver. Once registration has succeeded, a repeat call just reapplies alias and
     * topics. The logger is switched on whenever the first branch is not taken, whether or not
     * this process registered.
     */
    public void registerPush(Context context) {
        if (isRegister) {
            setAliasAndTopic();
            return;
        }
        //仅在主进程中注册推送服务
        if (shouldInit(context)) {
            // No result comes back here; success is delivered asynchronously to
            // MiPushMessageReceiver.onReceiveRegisterResult.
            MiPushClient.registerPush(context, APP_ID, APP_KEY);
        }

        //打开Log
        enableLogger(context);
    }

    /**
     * The flag is cleared at once, without waiting for the SDK, so the next registerPush goes to
     * the SDK again instead of only reapplying alias and topics.
     */
    public void unregisterPush(Context context) {
        MiPushClient.unregisterPush(context);
        isRegister = false;
    }

    /**
     * This wrapper and the ones below pass null as the category and return at once; the outcome of
     * alias, account and topic commands is reported later to
     * MiPushMessageReceiver.onCommandResult.
     */
    public void setAlias(Context context, String alias) {
        MiPushClient.setAlias(context, alias, null);
    }

    public void unsetAlias(Context context, String alias) {
        MiPushClient.unsetAlias(context, alias, null);
    }

    public void setUserAccount(Context context, String account) {
        MiPushClient.setUserAccount(context, account, null);
    }

    public void unsetUserAccount(Context context, String account) {
        MiPushClient.unsetUserAccount(context, account, null);
    }

    public void subscribe(Context context, String topic) {
        MiPushClient.subscribe(context, topic, null);
    }

    public void unsubscribe(Context context, String topic) {
        MiPushClient.unsubscribe(context, topic, null);
    }

    public void pausePush(Context context) {
        MiPushClient.pausePush(context, null);
    }

    public void resumePush(Context context) {
        MiPushClient.resumePush(context, null);
    }

    /**
     * Returns the SDK's own list of aliases for this app, as opposed to anything held in this
     * class.
     */
    public List<String> getAllAlias(Context context) {
        return MiPushClient.getAllAlias(context);
    }

    public List<String> getAllTopic(Context context) {
        return MiPushClient.getAllTopic(context);
    }

    public List<String> getAllUserAccount(Context context) {
        return MiPushClient.getAllUserAccount(context);
    }

    public String getRegId(Context context) {
        return MiPushClient.getRegId(context);
    }

    public void clearNotification(Context context, int id) {
        MiPushClient.clearNotification(context, id);
    }

    public void clearNotification(Context context) {
        MiPushClient.clearNotification(context);
    }

    //打开Log
    private void enableLogger(Context context) {
        // Sends SDK log lines to Logcat under TAG; setTag is ignored, so every line carries the
        // same tag.
        Logger.setLogger(context, new LoggerInterface() {

            @Override
            public void setTag(String s) {
            }

            @Override
            public void log(String content, Throwable t) {
                Log.d(TAG, content, t);
            }

            @Override
            public void log(String content) {
                Log.d(TAG, content);
            }
        });
    }

    public void disableLogger(Context context) {
        Logger.disablePushFileLog(context);
    }

    /**
     * Returns true only when the running-process list holds an entry whose pid is this process and
     * whose name equals the package name, i.e. the app's default process. For a secondary process,
     * such as one named "pkg:push", the name differs and false is returned.
     */
    private boolean shouldInit(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called on the main thread by the receiver. The flag is set before alias and topics are
     * applied, so a registerPush that runs later takes the early branch instead of registering
     * again.
     */
    public void onReceiveRegisterSuccess(final String regId) {
        this.regId = regId;
        isRegister = true;
        //注册成功时，把regId交给IM做离线推送配置
        IMManager.INSTANCE.setOfflinePushConfig(regId);

        setAliasAndTopic();
    }

    /**
     * Does nothing for a logged-out user. Both the phone and the user name become aliases, and
     * only when the phone is non-empty, so a user with no phone gets no alias at all.
     */
    private void setAliasAndTopic() {
        if (!UserManager.INSTANCE.isLogin()) {
            return;
        }

        //设置别名
        if (!UserManager.INSTANCE.getUserPhone().isEmpty()) {
            setAlias(MyApplication.getApplication(), UserManager.INSTANCE.getUserPhone());
            setAlias(MyApplication.getApplication(), UserManager.INSTANCE.getUserName());
        }

        //设置topic
        subscribeTopic();
    }

    /**
     * 设置用户topic标签和省份地区标签
     * 标签都是用逗号分隔
     */
    public void subscribeTopic() {
        // Topic tags come as one comma-separated string. For example, "sports,music" becomes two
        // topics, while a string with no comma becomes a single topic holding the whole string.
        String value = UserManager.INSTANCE.getTopic();
        List<String> topicList = new ArrayList<>();
        if (value.contains(",")) {
            // Arrays.asList gives a fixed-size list; it is only read after this point.
            topicList = Arrays.asList(value.split(","));
        } else {
            topicList.add(value);
        }

        String province = UserManager.INSTANCE.getProvince();
        // An empty province falls back to the nationwide topic "全国", so a user always ends up with
        // some region topic.
        if (province.isEmpty()) {
            province = "全国";
        }

        List<String> currentTopic = getAllTopic(MyApplication.getApplication());

        // With nothing subscribed yet, every tag and the province are subscribed, and nothing
        // needs cancelling.
        if (currentTopic.isEmpty()) {
            //如果没有任何topic的情况下，订阅用户标签和地区标签
            for (String topic : topicList) {
                subscribe(MyApplication.getApplication(), topic);
            }
            subscribe(MyApplication.getApplication(), province);
        } else {
            //取消已经设置但现在需要取消的topic
            List<String> needCancelTopic = new ArrayList<>();

            // A current topic is marked for cancelling when it matches no tag and is not the
            // province. For example, current [a, b, Beijing], tags [b, c] and province Beijing
            // give cancel list [a].
            for (String oldTopic : currentTopic) {
                boolean needDelete = true;
                for (String topic : topicList) {
                    if (topic.equals(oldTopic)) {
                        needDelete = false;
                        break;
                    }
                }
                if (needDelete && !province.equals(oldTopic)) {
                    needCancelTopic.add(oldTopic);
                }
            }

            // Tags are resubscribed even if already present, while the province is subscribed only
            // when missing. All subscribes go out before any unsubscribe; in the example above
            // that means b and c are subscribed, then a is cancelled.
            for (String topic : topicList) {
                subscribe(MyApplication.getApplication(), topic);
            }
            if (!currentTopic.contains(province)) {
                subscribe(MyApplication.getApplication(), province);
            }

            for (String topic : needCancelTopic) {
                unsubscribe(MyApplication.getApplication(), topic);
            }
        }
    }

    /**
     * 用户退出登录的清理工作
     *
     * @param context
     */
    public void doForLogout(Context context) {
        // Unregistering also clears isRegister, so the next login goes through full SDK
        // registration and gets a fresh regId callback.
        clearNotification(context);
        //退出登录时取消注册
        unregisterPush(context);
    }

    /**
     * Reads the message and takes no action, so a pass-through message changes nothing in the app
     * here.
     */
    public void onReceivePassThroughMessage(MiPushMessage message) {
        message.isNotified();
        message.getContent();
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        message.getContent();

        // The badge count is fixed at 1 rather than counting arrivals, and is set only on devices
        // BadgeUtil recognises.
        if (BadgeUtil.isHuaWei()) {
            //华为手机设置角标
            BadgeUtil.setHuaweiBadge(1, context);
        }
    }

    /**
     * IM routing and content routing both run. A message that carries an "ext" extra and also a
     * JSON content can therefore start two activities.
     */
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        //根据IM消息跳转
        handleForIM(context, message);

        String content = message.getContent();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        handleContent(context, content);
    }

    private void handleForIM(Context context, MiPushMessage message) {
        if (message == null) {
            return;
        }
        Map<String, String> extra = message.getExtra();
        // Only messages whose extras contain "ext" count as IM messages. When the app is running
        // they open the message center, otherwise the app is launched through SplashActivity
        // without the payload.
        if (extra.containsKey("ext")) {
            extra.get("ext").toString();
            if (MainActivity.Companion.isMainActivityOn()) {
                Log.e("MiPush", "当前app已启动");
                Intent intent = new Intent(context, MessageCenterActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Log.e("MiPush", "当前app未启动");
                Intent intent = new Intent(context, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(intent);
            }
        }
    }

    /**
     * type: 0-通知，1-消息,2-直播，3-短视频
     * refId: 消息id或直播id
     */
    public void handleContent(Context context, String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            int type = jsonObject.optInt("type", -1);
            String refId = jsonObject.optString("refId", "");
            if (type == PUSH_TYPE_DEMAND) {
                if (MainActivity.Companion.isMainActivityOn()) {
                    Intent intent = new Intent(context, MessageDetailActivity.class);
                    intent.putExtra("id", refId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, SplashActivity.class);
                    intent.putExtra(KEY_PUSH_CONTENT, content);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else if (type == PUSH_TYPE_NOTICE) {
                //通知
                if (MainActivity.Companion.isMainActivityOn()) {
                    Intent intent = new Intent(context, MessageCenterActivity.class);
                    intent.putExtra("index", 1);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, SplashActivity.class);
                    intent.putExtra(KEY_PUSH_CONTENT, content);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else if (type == PUSH_TYPE_LIVE) {
                if (MainActivity.Companion.isMainActivityOn()) {
                    Intent intent = new Intent(context, LiveListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, SplashActivity.class);
                    intent.putExtra(KEY_PUSH_CONTENT, content);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else if (type == PUSH_TYPE_SHORT_VIDEO) {
                if (MainActivity.Companion.isMainActivityOn()) {
                    Intent intent = new Intent(context, LiveShortVideoActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, SplashActivity.class);
                    intent.putExtra(KEY_PUSH_CONTENT, content);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports whether the user currently allows notifications for this app at the system level.
     */
    public boolean isNotificationEnable(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        return manager.areNotificationsEnabled();
    }

    /**
     * Picks a settings screen by API level. API 26 and above uses the standard package extra,
     * 21–25 passes the package and uid under the "app_package"/"app_uid" keys with the same
     * action, and older versions open the app details page. FLAG_ACTIVITY_NEW_TASK lets a
     * non-Activity context start the screen.
     */
    public void gotoSet(Context context) {
        Intent localIntent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            localIntent.putExtra("app_package", context.getPackageName());
            localIntent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(localIntent);
    }

    /**
     * Holder idiom: the JVM builds the single instance the first time getInstance touches
     * PushHolder.
     */
    private static class PushHolder {
        private static MiPushManager holder = new MiPushManager();
    }

}
