package com.ixsazo.ggzj.data.home

/**
 * 商铺信息
 */
data class QualityShopInfo(
    //商铺ID
    var id: String?,
    //商铺名称
    var name: String?,
    var rate: String?,
    //商铺LOGOurL
    var logoUrl: String?,
    //商铺地址
    var address: String?,
    //商品评分
    var productScore: Int?,
    //快递评分
    var expressScore: Int?,
    //服务评分
    var serviceScore: Int?
)
