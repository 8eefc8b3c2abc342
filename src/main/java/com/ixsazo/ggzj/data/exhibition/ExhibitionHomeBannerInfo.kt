/*
 * Holds one exhibition home banner with nullable id, name, image URL and jump type.
 */
package com.ixsazo.ggzj.data.exhibition

data class ExhibitionHomeBannerInfo(
    /**id*/
    var id: String?,
    /**名称*/
    var name: String?,
    /**图片*/
    var imageUrl: String?,
    /**跳转类型*/
    var type: String?,
)
