/*
 * All conversions share one Gson instance. jsonToList builds the List<T> type at runtime, because
 * a bare List type would leave objects parsed as maps.
 */
package com.ixsazo.commonlib.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * des  Gson工具类
 */
object GsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /**
     * json数组转为List
     */
    fun <T> jsonToList(json: String?, clazz: Class<T>): List<T> =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, clazz).type)
}
