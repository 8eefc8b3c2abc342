package com.ixsazo.ggzj.data.home

/**
 * 广告信息
 */
data class OpenAdInfo(
    //id
    var id: String?,
    //图片urL
    var imageUrl: String?
)
