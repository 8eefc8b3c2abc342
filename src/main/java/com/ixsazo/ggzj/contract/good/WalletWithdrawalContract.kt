/*
 * Withdraws from the wallet with a code, a Double amount and a payType; the view's success
 * callback carries no data.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface WalletWithdrawalContract {
    interface View: BaseView {
        fun showWithdrawalSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun walletWithdrawal(code: String, money: Double, payType: String)
    }
}
