/*
 * Logs under one fixed tag; a null message is printed as the text null.
 */
package com.ixsazo.commonlib.utils

import android.util.Log

/**
 * des  日志工具类
 */
object LogUtil {
    private const val TAG = "ggzj"

    @JvmStatic
    fun d(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }
}
