/*
 * Pairs a View with a Presenter around one request that takes no arguments. The result reaches the
 * View as a single Int.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel

interface GetMyCoinBalanceContract {
    interface View : BaseView {
        fun showMyCoinBalance(coinBalance: Int)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun getMyCoinBalance()
    }

}
