/*
 * Requests a wallet auth code with no arguments; the view's success callback carries no data and
 * only signals completion.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface GetWalletAuthCodeContract {
    interface View: BaseView {
        fun showGetWalletAuthCodeSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun getWalletAuthCode()
    }
}
