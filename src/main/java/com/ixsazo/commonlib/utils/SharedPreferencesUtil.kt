/*
 * Stores strings and booleans in one private preferences file, which is looked up again on every
 * call. Writes use apply, so they reach disk asynchronously, while later reads in the same process
 * already see the new value.
 */
package com.ixsazo.commonlib.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * des  SharedPreferences存取
 */
object SharedPreferencesUtil {
    private const val FILE_NAME = "ggzj_config"

    private fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun putString(context: Context, key: String, value: String) {
        sp(context).edit().putString(key, value).apply()
    }

    fun getString(context: Context, key: String, defValue: String): String =
        sp(context).getString(key, defValue) ?: defValue

    fun putBoolean(context: Context, key: String, value: Boolean) {
        sp(context).edit().putBoolean(key, value).apply()
    }

    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        sp(context).getBoolean(key, defValue)
}
