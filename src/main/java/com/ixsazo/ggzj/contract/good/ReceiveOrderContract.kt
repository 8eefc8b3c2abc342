/*
 * Receives an order identified by orderSn; the view's success callback takes no arguments.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface ReceiveOrderContract {
    interface View: BaseView {
        fun showReceiveOrderSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun receiveOrder(orderSn: String)
    }
}
