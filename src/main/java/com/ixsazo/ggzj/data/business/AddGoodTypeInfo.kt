package com.ixsazo.ggzj.data.business

/**
 * 添加商品的分类
 */
class AddGoodTypeInfo(
    var label:String?,
    var value:String?
)
