/*
 * A home-feed entry holding a product's or an ad's fields as parsed from the server. Its only
 * behaviour is getItemType, which hands goodType to the adapter so it can pick a layout.
 */
package com.ixsazo.ggzj.ui.home.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 首页商品流的一项：普通商品或广告。goodType由列表页按flag设置（"0"商品为0，其余为1），
 * 作为FeedsListAdapter的item type。
 */
data class MultipleHomeGoodItem(
    var id: String?,
    var name: String?,
    var imageUrl: String?,
    //商品类型：1精选、2自营、3二手
    var productType: String?,
    //1定金预售
    var sellType: String?,
    var surfacePrice: String?,
    //定金
    var subPrice: Double?,
    var vipPrice: Double?,
    //发货地
    var shipAddr: String?,
    //距离（公里）
    var distance: String?,
    //0商品 1广告
    var flag: String?,
    //广告类型：1商品 2店铺
    var adType: String?,
    //广告关联id
    var refId: String?
) : MultiItemEntity {

    /**
     * Stays 0 until the list page sets it.
     */
    var goodType: Int = 0

    override fun getItemType(): Int {
        return goodType
    }
}
