/*
 * Defines the password-reset exchange, where the presenter sends code, password and phone and the
 * view hears of success through showSuccess.
 */
package com.ixsazo.ggzj.contract.login

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LoginModel

interface ForgetPasswordContract {
    interface View : BaseView {
        fun showSuccess()
    }

    abstract class Presenter(view: View, model: LoginModel) : BasePresenter<View, LoginModel>(view, model) {
        /**
         * Code comes first and phone last, the reverse of the order used by register.
         */
        abstract fun forgetPassword(code: String, password: String, phone: String)
    }
}
