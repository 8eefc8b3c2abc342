/*
 * Recharges the wallet: money is a Double and payType a String, and on success the view receives a
 * PayInfo.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.PayInfo

interface WalletRechargeContract {
    interface View: BaseView {
        fun showRechargeSuccess(payInfo: PayInfo)
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun walletRecharge(money: Double, payType: String)
    }
}
