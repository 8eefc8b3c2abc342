/* Stand-in for Xiaomi push (not served): there is no push server here. The client keeps its state in memory
 * (registration and its id, aliases, topics, accounts, paused) and reports each command's result to the app's
 * PushMessageReceiver by a broadcast within this package, as the real client does once the server answers. */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class MiPushClient {

    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SET_ALIAS = "set-alias";
    public static final String COMMAND_UNSET_ALIAS = "unset-alias";
    public static final String COMMAND_SET_ACCOUNT = "set-account";
    public static final String COMMAND_UNSET_ACCOUNT = "unset-account";
    public static final String COMMAND_SUBSCRIBE_TOPIC = "subscribe-topic";
    public static final String COMMAND_UNSUBSCRIBE_TOPIC = "unsubscribe-topic";
    public static final String COMMAND_SET_ACCEPT_TIME = "accept-time";

    private static String regId;
    private static boolean paused;
    private static final Set<String> aliases = new LinkedHashSet<>();
    private static final Set<String> topics = new LinkedHashSet<>();
    private static final Set<String> accounts = new LinkedHashSet<>();

    /**
     * appId and appKey are never checked. Any pair registers. The id is a random UUID kept until
     * unregisterPush, and the result always reports SUCCESS rather than coming from a push server.
     */
    public static synchronized void registerPush(Context context, String appId, String appKey) {
        if (regId == null) {
            regId = UUID.randomUUID().toString();
        }
        report(context, COMMAND_REGISTER, regId);
    }

    public static synchronized void unregisterPush(Context context) {
        regId = null;
        aliases.clear();
        topics.clear();
        accounts.clear();
        Logger.log("unregister");
    }

    public static void setAlias(Context context, String alias, String category) {
        change(context, aliases, true, alias, COMMAND_SET_ALIAS);
    }

    public static void unsetAlias(Context context, String alias, String category) {
        change(context, aliases, false, alias, COMMAND_UNSET_ALIAS);
    }

    public static void setUserAccount(Context context, String account, String category) {
        change(context, accounts, true, account, COMMAND_SET_ACCOUNT);
    }

    public static void unsetUserAccount(Context context, String account, String category) {
        change(context, accounts, false, account, COMMAND_UNSET_ACCOUNT);
    }

    public static void subscribe(Context context, String topic, String category) {
        change(context, topics, true, topic, COMMAND_SUBSCRIBE_TOPIC);
    }

    public static void unsubscribe(Context context, String topic, String category) {
        change(context, topics, false, topic, COMMAND_UNSUBSCRIBE_TOPIC);
    }

    /**
     * The flag is only stored and never read. Every call behaves the same while paused, and with
     * no server nothing is delivered either way.
     */
    public static synchronized void pausePush(Context context, String category) {
        paused = true;
    }

    public static synchronized void resumePush(Context context, String category) {
        paused = false;
    }

    public static synchronized List<String> getAllAlias(Context context) {
        return new ArrayList<>(aliases);
    }

    public static synchronized List<String> getAllTopic(Context context) {
        return new ArrayList<>(topics);
    }

    public static synchronized List<String> getAllUserAccount(Context context) {
        return new ArrayList<>(accounts);
    }

    public static synchronized String getRegId(Context context) {
        return regId;
    }

    /** The client shows no notifications here, so there are none to clear. */
    public static void clearNotification(Context context) {
    }

    public static void clearNotification(Context context, int notifyId) {
    }

    private static void change(Context context, Set<String> values, boolean add, String value, String command) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        synchronized (MiPushClient.class) {
            if (add) {
                values.add(value);
            } else {
                values.remove(value);
            }
        }
        report(context, command, value);
    }

    /**
     * Every command result carries ErrorCode.SUCCESS, so the stub never reports a failed command.
     * The broadcast reaches receivers of this package only.
     */
    private static void report(Context context, String command, String argument) {
        Logger.log(command + " " + argument);
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_COMMAND_MESSAGE,
                new MiPushCommandMessage(command, Collections.singletonList(argument), ErrorCode.SUCCESS));
        context.sendBroadcast(intent);
    }
}
