package com.ixsazo.ggzj.data.home

/**
 * 首页悬浮广告
 */
data class FloatAdInfo(
    //图片url
    var imageUrl: String?,
    //类型 1为商品
    var type: String?,
    //关联id
    var refId: String?
)
