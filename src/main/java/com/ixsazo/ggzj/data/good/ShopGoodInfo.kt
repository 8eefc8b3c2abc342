/*
 * Holds one shop good's listing fields, with both prices as nullable doubles.
 */
package com.ixsazo.ggzj.data.good

data class ShopGoodInfo(
    var id: String?,
    var name: String?,
    var imageUrl: String?,
    var typeName: String?,
    var surfacePrice: Double?,
    var promotionPrice: Double?
)
