/*
 * Reads the wallet balance: walletBalance takes no arguments, and the view receives a BalanceInfo
 * on success.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.BalanceInfo
import com.ixsazo.ggzj.model.GoodModel

interface WalletBalanceContract {
    interface View: BaseView {
        fun showBalanceSuccess(info: BalanceInfo)
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun walletBalance()
    }
}
