/*
 * Pairs a View with an abstract Presenter, built from that View and a CommonModel, whose
 * getMessageDetail takes an id; showMessageDetail has no parameters, so no detail data reaches the
 * view through it.
 */
package com.ixsazo.ggzj.contract.mine

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.CommonModel

interface GetMessageDetailContract {
    interface View : BaseView {
        fun showMessageDetail()
    }

    abstract class Presenter(view: View, model: CommonModel) : BasePresenter<View, CommonModel>(view, model) {
        abstract fun getMessageDetail(id: String)
    }
}
