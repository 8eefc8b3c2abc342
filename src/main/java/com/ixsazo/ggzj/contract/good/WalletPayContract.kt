/*
 * Pays from the wallet with a code and a sign string; the view's success callback carries no data.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface WalletPayContract {
    interface View: BaseView {
        fun showWalletPaySuccess()
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun walletPay(code: String, sign: String)
    }
}
