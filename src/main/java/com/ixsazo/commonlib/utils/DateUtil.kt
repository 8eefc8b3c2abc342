/*
 * Formats millisecond timestamps in the device's default time zone and locale, creating a new
 * SimpleDateFormat on every call. The String overloads parse with toLong and throw
 * NumberFormatException for empty or non-numeric text.
 */
package com.ixsazo.commonlib.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * des  日期格式化
 */
object DateUtil {

    /**
     * 毫秒时间戳格式化为 yyyy-MM-dd
     */
    fun format(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis))

    fun format(millis: String): String = format(millis.toLong())

    /**
     * 毫秒时间戳格式化为 yyyy-MM-dd HH:mm
     */
    fun formatYMDHM(millis: String): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis.toLong()))
}
