/*
 * Pairs a view callback for a successful follow with an abstract presenter over GoodModel that
 * follows the shop with the given id.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface FollowShopContract {

    interface View : BaseView {
        fun showFollowShopSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun followShop(
            id: String
        )
    }

}
