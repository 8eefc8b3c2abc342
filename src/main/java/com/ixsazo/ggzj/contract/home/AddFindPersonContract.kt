/*
 * Pairs a view whose showAddSuccess callback carries no data with an abstract presenter over
 * HomeModel, whose addUserInfo takes an AddFindPersonInfo and decides when the view is told.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.home.AddFindPersonInfo
import com.ixsazo.ggzj.model.HomeModel

interface AddFindPersonContract {
    interface View : BaseView {
        fun showAddSuccess()
    }

    abstract class Presenter(view: View, model: HomeModel) :
        BasePresenter<View, HomeModel>(view, model) {

        abstract fun addUserInfo(info: AddFindPersonInfo)
    }
}
