/*
 * Joins province, city, region and detail address into one string with no separators.
 */
@file:JvmName("AddressInfoKt")

package com.ixsazo.commonlib.data

/**
 *     desc   : 地址信息相关扩展函数
 */
fun AddressInfo.getFullAddress() = "${province}${city}${region}${detailAddress}"

val AddressInfo.fullAddress @JvmName("fullAddress") get() = getFullAddress()
