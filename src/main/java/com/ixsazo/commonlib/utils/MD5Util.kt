/*
 * Hashes the UTF-8 bytes and writes each of the 16 digest bytes as two lowercase hex digits,
 * giving 32 characters.
 */
package com.ixsazo.commonlib.utils

import java.security.MessageDigest

/**
 * des  MD5加密
 */
object MD5Util {

    /**
     * 返回32位小写的MD5值
     */
    fun getMD5Str(str: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
