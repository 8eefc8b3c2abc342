/*
 * Pairs a view callback for a successful collect with an abstract presenter over GoodModel that
 * collects the good with the given product id.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface CollectGoodContract {

    interface View : BaseView {
        fun collectGoodSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun collectGood(
            productId: String
        )
    }

}
