/*
 * Unbinds a card by id through CommonModel and shows the outcome on the view. The callback shows a
 * progress message on start and hides it on finish. Only while isAttach() is true does it forward
 * success or the server's error text.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.UnBindCardContract
import com.ixsazo.ggzj.model.CommonModel

class UnBindCardPresenter(view: UnBindCardContract.View, model: CommonModel) : UnBindCardContract.Presenter(view, model) {
    override fun unBindCard(id: String) {
        CommonModel.unBindCard(id, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {
        }) {

            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                    view?.showProgress("解绑中...")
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
                    // Success carries no payload, so the view is only told that the call
                    // succeeded. On failure, the errmsg from the response is shown.
                    if (data.isSuccess) {
                        view?.showBindCardSuccess()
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
