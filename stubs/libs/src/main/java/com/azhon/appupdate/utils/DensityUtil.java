/* Stand-in for AppUpdate (not served): dp to pixels. */
package com.azhon.appupdate.utils;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
