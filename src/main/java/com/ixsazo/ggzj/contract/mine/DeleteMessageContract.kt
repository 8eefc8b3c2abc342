/*
 * Pairs a View told of success with no data and an abstract Presenter, built from that View and a
 * CommonModel, whose deleteMessage takes the id of one message.
 */
package com.ixsazo.ggzj.contract.mine

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.CommonModel

interface DeleteMessageContract {
    interface View : BaseView {
        fun showDeleteMessageSuccess()
    }

    abstract class Presenter(view: View, model: CommonModel) : BasePresenter<View, CommonModel>(view, model) {
        abstract fun deleteMessage(id: String)
    }
}
