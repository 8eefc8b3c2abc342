/*
 * Declares the login exchange between a view that receives the logged-in UserInfo and a presenter
 * built on LoginModel.
 */
package com.ixsazo.ggzj.contract.login

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.UserInfo
import com.ixsazo.ggzj.model.LoginModel

interface LoginContract {
    interface View : BaseView {
        /**
         * userInfo is nullable, so the view has to cope with a success that carries no user.
         */
        fun loginSuccess(userInfo: UserInfo?)
    }

    abstract class Presenter(view: View, model: LoginModel) : BasePresenter<View, LoginModel>(view, model) {
        /**
         * Only loginType and phone are required; the other five default to empty strings, so a
         * caller may leave out any of them.
         */
        abstract fun login(loginType: Int, phone: String, code: String = "", password: String = "", opToken: String = "", token: String = "", operator: String = "")
    }
}
