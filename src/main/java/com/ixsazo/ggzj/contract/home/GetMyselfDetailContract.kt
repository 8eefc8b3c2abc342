/*
 * Own-profile contract: getPersonDetail has no id parameter, unlike the detail-by-id contract, yet
 * the view receives the same FindPersonInfo type through showMyselfDetail.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.home.FindPersonInfo
import com.ixsazo.ggzj.model.HomeModel

interface GetMyselfDetailContract {
    interface View : BaseView {
        fun showMyselfDetail(info: FindPersonInfo)
    }

    abstract class Presenter(view: View, model: HomeModel) :
        BasePresenter<View, HomeModel>(view, model) {
        abstract fun getPersonDetail()
    }
}
