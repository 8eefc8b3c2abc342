/*
 * Holds one product's details; its surface, promotion and original prices are all nullable
 * strings, not numbers.
 */
package com.ixsazo.ggzj.data.good

data class TypeGoodInfo (
    var id: String?,
    var shopId: String?,
    var name: String?,
    var imageUrl: String?,
    var description: String?,
    var typeName: String?,
    var surfacePrice: String?,
    var promotionPrice: String?,
    var originalPrice: String?
)
