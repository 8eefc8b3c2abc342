/*
 * Asks whether a shop is followed: hasFollowShop takes an id, and the view receives the answer as
 * a Boolean.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface HasFollowShopContract {
    interface View: BaseView {
        fun showHasFollowShop(isFollow: Boolean)
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun hasFollowShop(id: String)
    }
}
