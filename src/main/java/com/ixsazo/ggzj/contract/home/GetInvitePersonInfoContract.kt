/*
 * Fetches invite person info through HomeModel with no arguments; the view receives one non-null
 * InvitePersonInfo, the same type the invite list contract uses for each item.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.home.InvitePersonInfo
import com.ixsazo.ggzj.model.HomeModel

interface GetInvitePersonInfoContract {
    interface View : BaseView {
        fun showPersonInfo(info: InvitePersonInfo)
    }

    abstract class Presenter(view: View, model: HomeModel) :
        BasePresenter<View, HomeModel>(view, model) {
        abstract fun getInvitePersonInfo()
    }
}
