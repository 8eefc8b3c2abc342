/*
 * Pairs a view callback for a cancelled order with an abstract presenter over GoodModel that
 * cancels the order with the given id.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface CancelOrderContract {

    interface View : BaseView {
        fun showCancelOrderSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun cancelOrder(
            id: String
        )
    }

}
