/*
 * Pairs a view callback for a successful unfollow with an abstract presenter over GoodModel that
 * cancels following the shop with the given id.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface CancelFollowShopContract {

    interface View : BaseView {
        fun showCancelFollowShopSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun cancelFollowShop(
            id: String
        )
    }

}
