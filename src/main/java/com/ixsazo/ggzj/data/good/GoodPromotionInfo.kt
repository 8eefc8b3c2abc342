package com.ixsazo.ggzj.data.good

/**
 *参与活动商品 Bean
 */
data class GoodPromotionInfo(
    var id: String?,
    var name: String?,
    var imageUrl: String?,
    var description: String,
    var shopId: String?,
    var promotionEndTime: String?,
    var promotionPrice: String?,
    var originalPrice: String?,
    var surfacePrice: String?,
    var countdown: Long?,
    var promotionStartTime: String?
)
