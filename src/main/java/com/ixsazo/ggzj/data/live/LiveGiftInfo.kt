package com.ixsazo.ggzj.data.live

/**
 * 描述　: 直播礼物数据
 */
data class LiveGiftInfo(
    var id: String?,
    var name: String?,
    var giftResId: Int,
    var coin: Int?,
    var imageUrl: String?,
    var dynamicUrl: String?,
    var isSelected: Boolean,
    var num: Int?,
)
