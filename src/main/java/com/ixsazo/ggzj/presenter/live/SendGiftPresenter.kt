/*
 * Sends a gift to a group through LiveModel and passes the server's reply on to the view. A
 * ResponseData whose isSuccess() is true calls showSendGiftSuccess. A failed response or a request
 * error shows its message instead. Each view call is guarded by isAttach(), and the view is
 * reached with a null-safe call.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.SendGiftContract
import com.ixsazo.ggzj.model.LiveModel

class SendGiftPresenter(view: SendGiftContract.View, model: LiveModel) : SendGiftContract.Presenter(view, model) {
    override fun sendGift(groupId: String, giftId: String) {
        // The empty anonymous TypeToken subclass keeps the full generic type ResponseData<Any> at
        // runtime, so Gson can parse the reply into it despite erasure.
        LiveModel.sendGift(groupId, giftId, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

        }) {
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            override fun onFinish() {
                super.onFinish()
                isAttach()
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()) {
                    if (data.isSuccess()){
                        view?.showSendGiftSuccess()
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is not used; only errmsg reaches the view, the same path as a server-side
            // failure.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
