/*
 * Sends a cancel-explain request for a live group through LiveModel and routes the outcome to the
 * view. A single JsonCallback handles the response. A body whose isSuccess is true reports success
 * with the productId, and a rejected body or a failed request ends in showError. Every callback
 * checks isAttach() first.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.LiveCancelExplainContract
import com.ixsazo.ggzj.model.LiveModel

class LiveCancelExplainPresenter(view: LiveCancelExplainContract.View, model: LiveModel) :
    LiveCancelExplainContract.Presenter(view, model) {
    /**
     * Only groupId goes into the request. productId is held by the closure and handed back to
     * showCancelExplainSuccess when the server accepts.
     */
    override fun cancelExplain(groupId: String, productId: String) {
        LiveModel.cancelExplain(groupId, object :
            JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if (!isAttach()) {
                    return
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (!isAttach()) {
                    return
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (!isAttach()) {
                    return
                }
                if (data.isSuccess) {
                    view?.showCancelExplainSuccess(productId)
                } else {
                    view?.showError(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (!isAttach()) {
                    return
                }
                view?.showError(errmsg)
            }
        })
    }
}
