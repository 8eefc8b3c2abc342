/*
 * Holds a place's region names, street address and coordinates; no field may be null.
 */
package com.ixsazo.ggzj.data

data class UserLocationInfo(
    var province: String,
    var city: String,
    var district: String,
    var address: String,
    var latitude: Double, // 纬度
    var longitude: Double // 经度
) {
}
