/*
 * Submits a new nickname through CommonModel and tells the view whether it was accepted. Progress
 * is shown from onStart to onFinish, and the outcome is forwarded only while isAttach() holds. A
 * successful response calls showUpdateNickNameSuccess, a rejected one calls showError with the
 * server's errmsg, and onError calls showError with its own message.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.UpdateNickNameContract
import com.ixsazo.ggzj.model.CommonModel

class UpdateNickNamePresenter(view: UpdateNickNameContract.View, model: CommonModel) : UpdateNickNameContract.Presenter(view, model) {
    override fun updateNickName(nickname: String) {
        // The body is parsed as ResponseData<Any> because only the success flag and the error
        // message are read.
        CommonModel.updateNickName(nickname, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {
        }) {

            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                    view?.showProgress("提交中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        view?.showUpdateNickNameSuccess()
                    } else {
                        view?.showError(data.errmsg)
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
