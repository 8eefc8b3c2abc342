/*
 * Sets the app icon badge count on one launcher by sending the count to that launcher's content
 * provider. isHuaWei lets callers choose when to call it.
 */
package com.ixsazo.ggzj.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle

/**
 * des  桌面图标角标
 */
object BadgeUtil {

    @JvmStatic
    fun isHuaWei(): Boolean = Build.MANUFACTURER.equals("huawei", ignoreCase = true)

    /**
     * 设置华为桌面图标角标数
     */
    @JvmStatic
    fun setHuaweiBadge(count: Int, context: Context) {
        // Without a launch intent there is no launcher class to badge, so nothing is sent.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        val extra = Bundle()
        // The provider is told the package, the launcher activity class and the count under these
        // keys, through its change_badge method.
        extra.putString("package", context.packageName)
        extra.putString("class", launchIntent.component?.className)
        extra.putInt("badgenumber", count)
        context.contentResolver.call(
            Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra
        )
    }
}
