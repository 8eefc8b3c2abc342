/*
 * Opens system screens from any context, adding FLAG_ACTIVITY_NEW_TASK when the context is not an
 * Activity.
 */
package com.ixsazo.ggzj.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * des  页面跳转
 */
object JumpUtil {

    /**
     * 打开系统定位（GPS）设置
     */
    fun toGpsSetting(context: Context?) {
        // A null context means nothing is opened.
        context ?: return
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
