/*
 * Asks the server, through LiveModel.explain, to explain a product in a live group, and reports
 * the result to the view. On success the callback passes back the same productId it was given. A
 * body whose isSuccess is false and a failed request both end in showError with the server's
 * message.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.LiveExplainContract
import com.ixsazo.ggzj.model.LiveModel

class LiveExplainPresenter(view: LiveExplainContract.View, model: LiveModel) :
    LiveExplainContract.Presenter(view, model) {
    /**
     * Unlike cancelExplain, both groupId and productId are sent with the request.
     */
    override fun explain(groupId: String, productId: String) {
        LiveModel.explain(groupId, productId, object :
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
                    view?.showExplainSuccess(productId)
                } else {
                    view?.showError(data.errmsg)
                }
            }

            // errcode is dropped, so the view sees a failed request and a rejected body only as a
            // message.
            override fun onError(errcode: Int, errmsg: String) {
                if (!isAttach()) {
                    return
                }
                view?.showError(errmsg)
            }
        })
    }
}
