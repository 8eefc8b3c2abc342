/*
 * Pairs a presenter that acts on a shop by its id through GoodModel with a view whose only
 * callback, showTopShopSuccess, carries no data.
 */
package com.ixsazo.ggzj.contract

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

/**
 * desc  :pin a followed shop
 */

interface TopFollowShopContract {
    interface View :BaseView{
        fun showTopShopSuccess()
    }

    abstract class Presenter (view: View, model: GoodModel):
        BasePresenter<View, GoodModel>(view, model) {
        abstract fun topFollowShop(shopId: String)
    }
}
