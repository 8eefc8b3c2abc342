/*
 * Logs in with a third-party account through LoginModel and drives the view from the server's
 * answer. onStart and onFinish bracket the request with a progress message. onSuccess splits into
 * four cases: a null-result error, a successful login, an unbound account and a plain server
 * error. onError covers failures that produce no parsed response. Every branch is guarded by
 * isAttach(), so nothing runs once the view is detached.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.ThirdPartLoginContract
import com.ixsazo.ggzj.data.UserInfo
import com.ixsazo.ggzj.data.event.LoginEvent
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LoginModel

import org.greenrobot.eventbus.EventBus

class ThirdPartLoginPresenter(view: ThirdPartLoginContract.View, model: LoginModel) : ThirdPartLoginContract.Presenter(view, model) {
    override fun thirdPartLogin(thirdPartId: String, openId: String) {
        LoginModel.thirdPartLogin(thirdPartId, openId, object : JsonCallback<ResponseData<UserInfo>>(object : TypeToken<ResponseData<UserInfo>>() {
        }) {

            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                    view?.showProgress("登录中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<UserInfo>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        // A success flag with no user record is treated as an error, so nothing is
                        // saved or broadcast.
                        if (data.result == null) {
                            view?.showError("获取用户信息为空")
                        } else {
                            // The view is notified first. The user info is then saved and a
                            // LoginEvent is posted so other subscribers can react to the new
                            // session, and all of this happens only while isAttach() holds.
                            view?.thirdPartLoginSuccess(data.result)
                            //保存用户信息
                            UserManager.saveUserInfo(data.result)
                            EventBus.getDefault().post(LoginEvent())
                        }
                    } else {
                        // 10086: the third-party account is not bound yet
                        if (data.errcode == 10086) {
                            view?.thirdPartUnbind()
                        } else {
                            view?.showError(data.errmsg)
                        }
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
