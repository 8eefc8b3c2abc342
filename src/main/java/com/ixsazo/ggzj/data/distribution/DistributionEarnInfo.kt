/*
 * Holds one earnings record. Only id is required; every other field may be null.
 */
package com.ixsazo.ggzj.data.distribution

data class DistributionEarnInfo(
    var id: String,
    var userId: String?,
    var money: String?,
    var operateTime: String?,
    var item: String?,
    var itemType: String?,
    var type: String?
)
