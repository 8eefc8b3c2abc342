/*
 * Binds the given wxOpenId and wxUnionId to a phone number checked by code, and treats a
 * successful bind as a login. Its response handling matches LoginPresenter: progress while the
 * request runs, errmsg on a failed status and an error for a null user. Otherwise it calls
 * loginSuccess, saves the user in UserManager and posts a LoginEvent on EventBus, all only while
 * isAttach() holds.
 */
package com.ixsazo.ggzj.presenter.login

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.login.WxLoginContract
import com.ixsazo.ggzj.data.UserInfo
import com.ixsazo.ggzj.data.event.LoginEvent
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LoginModel
import org.greenrobot.eventbus.EventBus

class WxLoginPresenter(view:WxLoginContract.View, model:LoginModel):WxLoginContract.Presenter(view,model) {
    override fun bindWx(code: String, phone: String, wxOpenId: String, wxUnionId: String) {
        // The reply is parsed as ResponseData<UserInfo> through the TypeToken because the bind
        // returns the user record that is later saved.
        LoginModel.bindWx(code,phone,wxOpenId,wxUnionId,object :JsonCallback<ResponseData<UserInfo>>(object :TypeToken<ResponseData<UserInfo>>(){}){
            override fun onStart() {
                super.onStart()
                if (isAttach()){
                    view?.showProgress("登录中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()){
                    view?.hideProgress()
                }
            }
            override fun onSuccess(data: ResponseData<UserInfo>) {
                if (isAttach()){
                    if (data.isSuccess()){
                        // A null result with a successful status is reported as an error, which
                        // keeps null out of loginSuccess and saveUserInfo.
                        if (data.result==null){
                            view?.showError("获取用户信息为空")
                        }else{
                            view?.loginSuccess(data.result)
                            UserManager.saveUserInfo(data.result)
                            EventBus.getDefault().post(LoginEvent())
                        }
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Failures without a parsed reply show only errmsg to the view; errcode is not used.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()){
                    view?.showError(errmsg)
                }
            }
        })
    }

}
