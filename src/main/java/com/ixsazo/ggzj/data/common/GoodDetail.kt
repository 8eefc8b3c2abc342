/*
 * Holds one product's detail page data as mutable properties: text, image and price strings,
 * album, shop, spec and detail images, freight, sales, video, the time-limited purchase fields and
 * numeric VIP and sub prices.
 */
package com.ixsazo.ggzj.data.common

/**
 * Being a data class, equality and copy cover every constructor property, and id, name, imageUrl,
 * description, shopName, shopId and detailList must be non-null.
 */
data class GoodDetail(
    var id: String,
    var typeId: String?,
    var name: String,
    var imageUrl: String,
    var description: String,
    var surfacePrice: String?, // 限时购的原价
    var promotionPrice: String?,
    var originalPrice: String?,
    var albumList: List<Album>?,
    var shopName: String,
    var shopId: String,
    var shopInfo: ShopInfo?,
    var specList: List<SpecInfo>?,
    var detailList: List<DetailImage>,
    var customType: String?,
    var service: String?,
    var freightPrice: Double?,
    var saleCount: Int?,
    var extraType: String?,
    var extra: GoodExtra?,
    var shipAddr: String?,
    var video: GoodVideo?,
    var countdown: Long?,//限时购的剩余时间
    var promotionPerLimit: Int?,//限时购的最大数量

    var vipPrice: Double?,
    var productType: String?,
    var sellType: String?,
    var subPrice: Double?,
)
