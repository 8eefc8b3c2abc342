/* Stand-in for Xiaomi push (not served): holds the app's logger, which MiPushClient writes its commands to. */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {

    private static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface loggerInterface) {
        logger = loggerInterface;
    }

    /** No log file is written here, so there is nothing to turn off. */
    public static void disablePushFileLog(Context context) {
    }

    static void log(String content) {
        if (logger != null) {
            logger.log(content);
        }
    }
}
