/*
 * Settles an order's balance by orderSn and payType; on success the view receives a PayInfo, a
 * type taken from the presenter package.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.PayInfo

interface SettleBalanceContract {
    interface View: BaseView {
        fun showSettleBalanceSuccess(payInfo: PayInfo)
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun settleBalance(orderSn: String, payType: String)
    }
}
