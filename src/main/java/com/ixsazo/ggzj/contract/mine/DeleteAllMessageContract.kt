/*
 * Pairs a View told of success with no data and an abstract Presenter, built from that View and a
 * CommonModel, whose deleteAllMessage takes no arguments.
 */
package com.ixsazo.ggzj.contract.mine

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.CommonModel

interface DeleteAllMessageContract {
    interface View : BaseView {
        fun showDeleteAllMessageSuccess()
    }

    abstract class Presenter(view: View, model: CommonModel) : BasePresenter<View, CommonModel>(view, model) {
        abstract fun deleteAllMessage()
    }
}
