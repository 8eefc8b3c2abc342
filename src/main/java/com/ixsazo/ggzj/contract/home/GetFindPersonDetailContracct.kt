/*
 * Detail lookup by string id: getFindPersonDetail(id) is implemented over HomeModel, and its
 * result reaches the view as a non-null FindPersonInfo through showPersonDetail.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.home.FindPersonInfo
import com.ixsazo.ggzj.model.HomeModel

interface GetFindPersonDetailContracct {
    interface View : BaseView {
        fun showPersonDetail(info: FindPersonInfo)
    }

    abstract class Presenter(view: View, model: HomeModel) :
        BasePresenter<View, HomeModel>(view, model) {
        abstract fun getFindPersonDetail(id: String)
    }
}
