/*
 * Mirrors the add contract for editing: editUserInfo also takes an AddFindPersonInfo, so one data
 * type serves both flows, and showEditSuccess returns nothing to the view.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.home.AddFindPersonInfo
import com.ixsazo.ggzj.model.HomeModel

interface EditFindPersonContract {
    interface View : BaseView {
        fun showEditSuccess()
    }

    abstract class Presenter(view: View, model: HomeModel) :
        BasePresenter<View, HomeModel>(view, model) {

        abstract fun editUserInfo(info: AddFindPersonInfo)
    }
}
