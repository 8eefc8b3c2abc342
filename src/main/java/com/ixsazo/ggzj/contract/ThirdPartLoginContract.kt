/*
 * Pairs a presenter that logs in with a third-party id and an open id through LoginModel with a
 * view that has two outcomes: thirdPartLoginSuccess with a possibly null UserInfo, or
 * thirdPartUnbind.
 */
package com.ixsazo.ggzj.contract

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.UserInfo
import com.ixsazo.ggzj.model.LoginModel

/**
 * desc  :log in with a third-party account
 */

interface ThirdPartLoginContract {
    interface View :BaseView{
        fun thirdPartLoginSuccess(data: UserInfo?)

        fun thirdPartUnbind()
    }

    abstract class Presenter (view: View, model: LoginModel):
        BasePresenter<View, LoginModel>(view, model) {
        abstract fun thirdPartLogin(thirdPartId: String, openId: String)
    }
}
