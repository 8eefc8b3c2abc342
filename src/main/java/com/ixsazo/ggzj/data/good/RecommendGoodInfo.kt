/*
 * Holds one recommended good's details, all nullable and mutable, with both prices kept as
 * strings.
 */
package com.ixsazo.ggzj.data.good

data class RecommendGoodInfo(
    var id: String?,
    var typeName: String?,
    var name: String?,
    var imageUrl: String?,
    var surfacePrice: String?,
    var promotionPrice: String?,
    var brand: String?,
    var description: String?
)
