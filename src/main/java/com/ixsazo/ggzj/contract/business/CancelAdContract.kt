/*
 * Declares a cancel request keyed by a String id and a success callback with no arguments, which
 * does not echo the id back.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel

interface CancelAdContract {
    interface View : BaseView {
        fun showCancelAdSuccess()
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun cancelAd(id: String)
    }
}
