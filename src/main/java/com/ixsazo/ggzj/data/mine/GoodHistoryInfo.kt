package com.ixsazo.ggzj.data.mine

/**
 * 浏览记录
 */
data class GoodHistoryInfo(
    //商品id
    var productId: String?,
    var name: String?,
    var imageUrl: String?,
    var price: Double?
)
