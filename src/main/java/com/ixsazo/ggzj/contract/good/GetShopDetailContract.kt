/*
 * Pairs a view that receives a ShopDetail with an abstract presenter whose getShopDetail(id) each
 * subclass must implement, built from that view and a GoodModel.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.ShopDetail
import com.ixsazo.ggzj.model.GoodModel

interface GetShopDetailContract {
    interface View: BaseView {
        fun showShopDetail(detail: ShopDetail)
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun getShopDetail(id: String)
    }
}
