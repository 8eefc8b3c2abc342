/*
 * Data class of nullable, mutable fields for one item; its price is a Double, unlike the string
 * prices in UploadGoodSpecInfo, and two lists hold ExhibitionImageInfo entries.
 */
package com.ixsazo.ggzj.data.exhibition

data class ExhibitionGoodInfo(
    var id: String?,
    var name: String?,
    var description: String?,
    var afterInfo: String?,
    var price: Double?,
    var imageUrl: String?,
    var videoUrl: String?,
    var albumList: List<ExhibitionImageInfo>?,
    var detailList: List<ExhibitionImageInfo>?,
    var hallId: String?,
    var hallName: String?,
    var afterPhone: String?,
    var phone: String?,
    var publishStatus: String?,
    var visitNum: Int?,
    var userId: String?,
    var companyName: String?,
    var liveGroupId: String?
)
