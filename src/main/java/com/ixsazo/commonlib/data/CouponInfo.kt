/*
 * Holds one coupon's fields as a data class; every field except name has a default, so callers may
 * pass only a name.
 */
package com.ixsazo.commonlib.data

data class CouponInfo(
    var name: String?,
    var id: String? = "",
    val type: String? = "",
    var count: Int? = 0,
    var amount: Double? = 0.0,
    var minPoint: Double? = 0.0,
    var startTime: String? = "",
    var endTime: String? = "",
    var useType: Int? = 0,
    var productId: String? = "",
    var note: String? = "",
    var status: String? = "",
    var shopId: String? = ""

) {
}
