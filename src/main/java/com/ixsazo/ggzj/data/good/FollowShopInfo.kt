/*
 * Holds one shop's id, name, logo, rate, focusNum and productScore.
 */
package com.ixsazo.ggzj.data.good

data class FollowShopInfo(
    var id: String?,
    var name: String?,
    var rate: Double?,
    var focusNum: Int?,
    var logoUrl: String?,
    var productScore: Float?
)
