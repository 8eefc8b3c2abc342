/*
 * Holds one spec's fields, with prices and stock kept as strings; only id and parentId may be
 * omitted when constructing.
 */
package com.ixsazo.ggzj.data.event

data class UploadGoodSpecInfo(
    var grade: Int?,
    var name: String?,
    var imageUrl: String?,
    var costPrice: String?,
    var price: String?,
    var productId: String?,
    var ruleId: String?,
    var stock: String?,
    var unit: String?,
    var vipPrice: String?,
    var id: String? = "",
    var parentId: String? = ""
)
