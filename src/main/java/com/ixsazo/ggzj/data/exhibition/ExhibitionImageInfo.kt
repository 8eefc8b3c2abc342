package com.ixsazo.ggzj.data.exhibition

/***
 *   图片
 */
data class ExhibitionImageInfo(
    var id: String?,
    var productId: String?,
    var url: String?,
)
