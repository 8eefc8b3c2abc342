/*
 * Declares the auth-code request pair: a view and a LoginModel-backed presenter that asks for a
 * code by type and phone.
 */
package com.ixsazo.ggzj.contract.login

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LoginModel

interface AuthCodeContract {

    /**
     * Adds no callbacks, so results can reach the view only through what BaseView declares.
     */
    interface View : BaseView {
    }

    abstract class Presenter(view: View, model: LoginModel) : BasePresenter<View, LoginModel>(view, model) {
        abstract fun getAuthCode(type: Int, phone: String)
    }
}
