/*
 * Message-type contract over HomeModel; showMessageTypeList accepts a nullable
 * HomeMessageTypeInfo, so every view implementation has to handle a null result coming from the
 * presenter.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.message.HomeMessageTypeInfo
import com.ixsazo.ggzj.model.HomeModel

interface GetHomeMessageTypeListContract {
    interface View : BaseView {
        fun showMessageTypeList(info: HomeMessageTypeInfo?)
    }

    abstract class Presenter(view: View, model: HomeModel) :
        BasePresenter<View, HomeModel>(view, model) {
        abstract fun getMessageTypeList()
    }
}
