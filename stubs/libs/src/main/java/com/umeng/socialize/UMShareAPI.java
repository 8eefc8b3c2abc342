/* Stand-in for Umeng share (not served): signing in with a platform account needs the platform's app, which is
 * not installed here, so a sign-in starts and then fails with NOT_INSTALLED. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** The code a listener gets when the platform's app is missing. */
    private static final int NOT_INSTALLED = 2008;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * The activity is ignored and the sign-in fails for every platform, even where the platform's
     * app is installed.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, NOT_INSTALLED, new Throwable("未安装微信"));
    }
}
