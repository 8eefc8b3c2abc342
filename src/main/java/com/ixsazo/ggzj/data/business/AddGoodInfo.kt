package com.ixsazo.ggzj.data.business

import com.ixsazo.ggzj.ui.mine.business.view.AddGoodSpecView

/**
 * Every field has a default, so an empty instance can be filled in step by step. publishStatus
 * defaults to 1 (publish), not draft, and customType to 0. Only the delete lists, videoDelId and
 * editSpecList may be null.
 */
data class AddGoodInfo (
    var goodName:String = "",           // 商品名称
    var goodDesc:String = "",           // 商品简述
    var goodCategoryName:String = "",   // 商品分类名称
    var goodCategoryId:String = "",     // 商品分类Id
    var goodType:String = "",           // 商品类型
    var customType: String = "0",       // 是否为定制产品 0-否 1-是
    var isSupportDeposit: Boolean = false,
    var productType:String = "",   // 商品种类
    var specList:List<AddGoodSpecView.FirstSpecInfo> = listOf(),   // 商品规格
    var hasExtraService:Boolean = false,   // 是否有额外服务
    var extraServiceName:String = "",   // 服务名称
    var extraServicePrice:String = "",   // 服务价格
    var extraServiceUnit:String = "",   // 服务单位
    var extraServiceRuleId: String = "",    // 服务规则ID
    var serviceDesc:String = "",          // 服务简介
    var freightPrice:String = "",           // 运费
    var latitude: String = "",
    var longitude: String = "",
    var shipAddr: String = "",
    var mainPaths: List<String> = listOf(),
    var videoPath: String = "",
    var bannerPaths: List<String> = listOf(),
    var detailPaths:List<String> = listOf(),

    var publishStatus:String = "1", // 0-草稿 1-发布
    var albumDelList:List<String>? = listOf(),
    var detailDelList:List<String>? = listOf(),
    var videoDelId: String? = "",
    // 编辑
    var editSpecList:List<EditSpecInfo>? = listOf()
) {
    // the add-good screen sets the same flag under this name
    var supportDeposit: Boolean
        get() = isSupportDeposit
        @JvmName("setSupportDepositFlag") set(value) { isSupportDeposit = value }
}
