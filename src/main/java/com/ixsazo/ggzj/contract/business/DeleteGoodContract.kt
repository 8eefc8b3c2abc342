/*
 * Declares a delete request keyed by a String id and a success callback with no arguments, so the
 * callback does not say which item was removed.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel

interface DeleteGoodContract {
    interface View : BaseView {
        fun showDeleteGoodSuccess()
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun deleteGood(id: String)
    }
}
