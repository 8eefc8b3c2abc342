/*
 * Looks up a shop by user account: the abstract presenter, built from the view and a GoodModel,
 * must supply getShopInfoByUser, and the view receives a ShopInfo.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.ShopInfo
import com.ixsazo.ggzj.model.GoodModel

interface GetShopInfoByUserContract {
    interface View: BaseView {
        fun showShopInfo(info: ShopInfo)
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun getShopInfoByUser(userAccount: String)
    }
}
