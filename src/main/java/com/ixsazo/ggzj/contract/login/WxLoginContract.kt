/*
 * Declares the exchange that binds a WeChat account to a phone, ending with the view receiving
 * user info like a login.
 */
package com.ixsazo.ggzj.contract.login

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.UserInfo
import com.ixsazo.ggzj.model.LoginModel

interface WxLoginContract {
    interface View : BaseView {
        /**
         * userInfo is nullable, as in LoginContract.
         */
        fun loginSuccess(userInfo: UserInfo?)
    }

    abstract class Presenter(view: View, model: LoginModel) : BasePresenter<View, LoginModel>(view, model) {
        /**
         * All four strings are required; none has a default.
         */
        abstract fun bindWx(code: String, phone: String, wxOpenId: String, wxUnionId: String)
    }
}
