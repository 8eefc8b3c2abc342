/* Stand-in for MobTech SecVerify (not served): one-key login needs the carrier's network, which is not here, so
 * it reports itself unsupported and every pre-verify and verify fails through its callback; the app then uses
 * its own phone login. */
package com.mob.secverify;

import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.exception.VerifyException;

public class SecVerify {

    private static final int UNAVAILABLE = -1;
    private static final String UNAVAILABLE_MESSAGE = "one-key login is unavailable";

    private static boolean autoFinishOAuthPage = true;
    private static boolean otherLoginAutoFinishOAuthPage = true;
    private static UiSettings uiSettings;
    private static OAuthPageEventCallback oAuthPageEventCallback;

    /**
     * This always returns false, whereas SecVerify checks whether the device and its network
     * support one-key login. preVerify and verify below always fail at once through onFailure with
     * code -1, on the calling thread.
     */
    public static boolean isVerifySupport() {
        return false;
    }

    public static void preVerify(OperationCallback<Void> callback) {
        callback.onFailure(new VerifyException(UNAVAILABLE, UNAVAILABLE_MESSAGE));
    }

    public static void verify(VerifyCallback callback) {
        callback.onFailure(new VerifyException(UNAVAILABLE, UNAVAILABLE_MESSAGE));
    }

    public static void autoFinishOAuthPage(boolean autoFinish) {
        autoFinishOAuthPage = autoFinish;
    }

    public static void otherLoginAutoFinishOAuthPage(boolean autoFinish) {
        otherLoginAutoFinishOAuthPage = autoFinish;
    }

    /** No login page is ever open, so there is nothing to close. */
    public static void finishOAuthPage() {
    }

    public static void setUiSettings(UiSettings settings) {
        uiSettings = settings;
    }

    public static void OtherOAuthPageCallBack(OAuthPageEventCallback callback) {
        oAuthPageEventCallback = callback;
    }
}
