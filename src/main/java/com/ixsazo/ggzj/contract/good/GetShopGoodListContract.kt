/*
 * Defines the shop goods listing request: getShopGoodList carries shopId, an Int type and
 * pageNum/pageSize, and the view receives one page as a PageInfo of ShopGoodInfo.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.ShopGoodInfo
import com.ixsazo.ggzj.model.GoodModel

interface GetShopGoodListContract {
    interface View: BaseView {
        fun showShopGoodList(pageInfo: PageInfo<ShopGoodInfo>)
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun getShopGoodList(shopId: String, type: Int, pageNum: Int, pageSize: Int)
    }
}
