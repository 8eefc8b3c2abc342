/*
 * Pairs a View with a Presenter for one request keyed by a group id; showCloseLive has no
 * parameters, so no result data reaches the view.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel

interface CloseLiveContract {
    interface View : BaseView {
        fun showCloseLive()
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun closeLive(groupId: String)
    }
}
