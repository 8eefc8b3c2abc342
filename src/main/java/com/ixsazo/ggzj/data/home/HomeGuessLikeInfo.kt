/*
 * Holds one item's mutable string fields, prices included.
 */
package com.ixsazo.ggzj.data.home

data class HomeGuessLikeInfo(
    var id: String?,
    var name: String?,
    var typeName: String?,
    var imageUrl : String?,
    var surfacePrice: String?,
    var promotionPrice: String,
    var brand: String?,
    var description: String?,
    var flag: String?
)
