/* Stand-in for Xiaomi push (not served): a push message: its content, whether it came as a notification, and
 * its extra fields. */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * There are no setters. content stays null, notified false and extra empty, unlike the SDK's
 * message, which is filled from the pushed data.
 */
public class MiPushMessage implements Serializable {

    private String content;
    private boolean notified;
    private Map<String, String> extra = new HashMap<>();

    public String getContent() {
        return content;
    }

    public boolean isNotified() {
        return notified;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + ", notified=" + notified + ", extra=" + extra + "}";
    }
}
