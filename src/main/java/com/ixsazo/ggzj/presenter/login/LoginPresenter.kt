/*
 * Runs a login request through LoginModel, passing every credential field whatever loginType is.
 * The callback shows a progress message from onStart to onFinish. onSuccess reports a failed
 * status through errmsg and rejects a null user. Otherwise it notifies the view, stores the user
 * in UserManager and broadcasts LoginEvent on EventBus. UI work is skipped when isAttach() is
 * false.
 */
package com.ixsazo.ggzj.presenter.login

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.login.LoginContract
import com.ixsazo.ggzj.data.UserInfo
import com.ixsazo.ggzj.data.event.LoginEvent
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LoginModel
import org.greenrobot.eventbus.EventBus

class LoginPresenter(view: LoginContract.View, model: LoginModel) : LoginContract.Presenter(view,model) {

    override fun login(loginType:Int, phone: String, code: String, password: String, opToken: String, token: String, operator: String) {
        LoginModel.login(loginType, phone, code, password,opToken,token, operator,object : JsonCallback<ResponseData<UserInfo>>(object :TypeToken<ResponseData<UserInfo>>(){}){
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
                        // A successful status with no result is still treated as a failure, so
                        // loginSuccess and saveUserInfo never receive null.
                        if (data.result==null){
                            view?.showError("获取用户信息为空")
                        }else{
                            view?.loginSuccess(data.result)
                            // Saving and posting sit inside the isAttach() check, so a reply that
                            // arrives after the view is detached neither stores the user nor posts
                            // LoginEvent. Saving first means LoginEvent handlers run after
                            // UserManager has the new user.
                            UserManager.saveUserInfo(data.result)
                            EventBus.getDefault().post(LoginEvent())
                        }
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
