/* Stand-in for TUIKit (a source module, not served): screen size helpers. */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
