/*
 * Helpers for pixel conversion, screen width and hiding the soft keyboard.
 */
package com.ixsazo.commonlib.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.inputmethod.InputMethodManager

/**
 * des  屏幕相关工具类
 */
object DisplayUtil {

    /**
     * dp转px
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 屏幕宽度（px）
     */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * 隐藏软键盘
     */
    fun hideSoftInputFromWindow(activity: Activity) {
        // When nothing has focus, the decor view is used instead, so a window token is still
        // available for hiding the keyboard.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
