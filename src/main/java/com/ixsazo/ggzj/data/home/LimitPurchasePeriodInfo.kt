package com.ixsazo.ggzj.data.home

/**
 * 限购信息
 */
data class LimitPurchasePeriodInfo(
    //value
    var value: Int?,
    //label
    var label: String?,
    //status
    var status: Int?
)
