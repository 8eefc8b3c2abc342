/*
 * Each check matches the whole input and returns false for null.
 */
package com.ixsazo.commonlib.utils

/**
 * des  正则校验
 */
object RegexUtil {
    /**
     * The pattern requires 1, then a digit from 3 to 9, then nine more digits.
     */
    private val MOBILE_EXACT = Regex("^1[3-9]\\d{9}$")
    /**
     * Six digits not starting with 0, a year from 1800 to 2099, month 01 to 12, day 01 to 31 in
     * any month, three digits, then a digit or X/x.
     */
    private val ID_CARD18 = Regex("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$")
    private val URL = Regex("^[a-zA-Z]+://\\S+$")

    /**
     * 手机号（11位，1开头）
     */
    fun isMobileExact(input: CharSequence?): Boolean = input != null && MOBILE_EXACT.matches(input)

    /**
     * 18位身份证号
     */
    fun isIDCard18(input: CharSequence?): Boolean = input != null && ID_CARD18.matches(input)

    fun isURL(input: CharSequence?): Boolean = input != null && URL.matches(input)
}
