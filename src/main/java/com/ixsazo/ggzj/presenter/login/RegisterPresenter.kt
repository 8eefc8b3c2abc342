/*
 * Sends a registration request (phone, password, verification code) through LoginModel and relays
 * the outcome to an attached view. It shows progress text between onStart and onFinish, then calls
 * showRegisterSuccess or shows an error message.
 */
package com.ixsazo.ggzj.presenter.login

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.login.RegisterContract
import com.ixsazo.ggzj.data.UserInfo
import com.ixsazo.ggzj.model.LoginModel

class RegisterPresenter(view: RegisterContract.View, model: LoginModel) :RegisterContract.Presenter(view,model) {

    override fun register(phone: String, password: String, code: String) {
        LoginModel.register(phone,password, code,object : JsonCallback<ResponseData<UserInfo>>(object :TypeToken<ResponseData<UserInfo>>(){}){
            override fun onStart() {
                super.onStart()
                if (isAttach()){
                    view?.showProgress("注册中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()){
                    view?.hideProgress()
                }
            }

            // Unlike the login presenters, a successful registration neither saves the user to
            // UserManager nor posts LoginEvent. The result also goes to the view without a null
            // check.
            override fun onSuccess(data: ResponseData<UserInfo>) {
                if (isAttach()){
                    if (data.isSuccess()){
                        view?.showRegisterSuccess(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Failures without a server reply arrive here with their own errmsg; errcode is not
            // used.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()){
                    view?.showError(errmsg)
                }
            }

        })
    }
}
