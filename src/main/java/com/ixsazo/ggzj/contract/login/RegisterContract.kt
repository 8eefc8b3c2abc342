/*
 * Declares the registration exchange between a LoginModel-backed presenter and a view that
 * receives the new user's info.
 */
package com.ixsazo.ggzj.contract.login

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.UserInfo
import com.ixsazo.ggzj.model.LoginModel

interface RegisterContract {
    interface View : BaseView {
        /**
         * userInfo may be null even on success.
         */
        fun showRegisterSuccess(userInfo: UserInfo?)
    }

    abstract class Presenter(view: View, model: LoginModel) : BasePresenter<View, LoginModel>(view, model) {
        /**
         * Arguments run phone, password, code, unlike forgetPassword, which puts code first.
         */
        abstract fun register(phone: String, password: String, code: String)
    }
}
