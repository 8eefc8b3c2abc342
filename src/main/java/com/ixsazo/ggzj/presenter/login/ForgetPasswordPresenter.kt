/*
 * Submits a password reset (verification code, new password, phone) through LoginModel and maps
 * the JsonCallback lifecycle onto the view: a progress message from onStart until onFinish, then
 * success or an error message. Each view call is guarded by isAttach(), so a callback that arrives
 * after the view is detached changes nothing.
 */
package com.ixsazo.ggzj.presenter.login

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.login.ForgetPasswordContract
import com.ixsazo.ggzj.model.LoginModel

class ForgetPasswordPresenter(view: ForgetPasswordContract.View, model: LoginModel) :ForgetPasswordContract.Presenter(view,model) {

    override fun forgetPassword(code: String, password: String, phone: String) {
        // The TypeToken keeps the generic ResponseData<Unit> type for parsing the reply; Unit
        // means only the status fields are used.
        LoginModel.forgetPassword(code,password,phone,object : JsonCallback<ResponseData<Unit>>(object :TypeToken<ResponseData<Unit>>(){}){
            override fun onStart() {
                super.onStart()
                if (isAttach()){
                    view?.showProgress("提交中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Unit>) {
                if (isAttach()){
                    // A reply without a transport error can still carry a failure status, so
                    // isSuccess() chooses between showSuccess and the server's errmsg.
                    if (data.isSuccess()){
                        view?.showSuccess()
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
