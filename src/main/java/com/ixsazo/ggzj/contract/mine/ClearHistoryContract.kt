/*
 * Pairs a View told of success with no data and an abstract Presenter, built from that View and a
 * GoodModel, whose clearHistory takes no arguments.
 */
package com.ixsazo.ggzj.contract.mine

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface ClearHistoryContract {
    interface View : BaseView {
        fun showClearHistorySuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun clearHistory()
    }
}
