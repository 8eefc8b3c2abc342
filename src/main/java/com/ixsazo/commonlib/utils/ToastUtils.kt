/*
 * Shows toasts through the application instance held by BaseApplication, so callers need no
 * context of their own.
 */
package com.ixsazo.commonlib.utils

import android.widget.Toast
import com.ixsazo.commonlib.base.BaseApplication

/**
 * des  Toast工具类
 */
object ToastUtils {

    @JvmStatic
    fun showShort(msg: String?) {
        Toast.makeText(BaseApplication.getApplication(), msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showLong(msg: String?) {
        Toast.makeText(BaseApplication.getApplication(), msg, Toast.LENGTH_LONG).show()
    }
}
