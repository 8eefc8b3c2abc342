/*
 * Changes the status bar of an activity's window. Methods that take a Context do nothing unless it
 * is an Activity. getHeight returns 0 for a null context, or when the platform dimension is not
 * found.
 */
package com.ixsazo.commonlib.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

/**
 * des  状态栏工具类
 */
object StatusBarUtil {

    /**
     * 设置状态栏颜色
     */
    fun setColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /**
     * 状态栏透明，内容延伸到状态栏下
     */
    @JvmStatic
    fun setTransparent(context: Context?) {
        val window = (context as? Activity)?.window ?: return
        // The layout flags are ORed into the existing ones so other system UI flags survive, and
        // content then draws beneath the transparent bar.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 状态栏文字是否为深色
     */
    fun setTextDark(context: Context?, dark: Boolean) {
        val decorView = (context as? Activity)?.window?.decorView ?: return
        decorView.systemUiVisibility = if (dark) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // ANDing with the inverted flag clears only the light-status-bar bit and leaves the
            // other flags as they are.
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * 状态栏高度（px）
     */
    fun getHeight(context: Context?): Int {
        val resources = context?.resources ?: return 0
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
