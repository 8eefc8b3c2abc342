/*
 * Holds one collected product's details, all nullable, plus mutable edit-mode and selection flags
 * that default to false.
 */
package com.ixsazo.ggzj.data.good

data class CollectGoodInfo(
    var id: String?,
    var name: String?,
    var imageUrl: String?,
    var surfacePrice: Double?,
    var promotionPrice: Double?,
    var collectCount: Int?,
    var shareCount: Int?,
    var isEditMode: Boolean = false, //是否在管理模式
    var isSelected: Boolean = false, //是否选择
)
