/*
 * Deletes a message by id through MessageModel and reports the outcome to the view. It shows
 * progress text while the request runs. On a successful response it calls a no-argument success
 * callback, and otherwise it shows the server's or the request's error text. Every view call is
 * gated on isAttach.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.DeleteMessageContract
import com.ixsazo.ggzj.model.MessageModel

class DeleteMessagePresenter(view: DeleteMessageContract.View, model: MessageModel) : DeleteMessageContract.Presenter(view, model) {


    override fun deleteMessage(id: String) {
        // The result type is Any since only the success flag and error text of the response are
        // used.
        MessageModel.deleteMessage(id, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

        }) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("删除信息中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach) {
                    // No result is forwarded, so the view decides what removing the message means
                    // on screen.
                    if (data.isSuccess) {
                        view?.showDeleteMessageSuccess()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Only the message text of a failed request reaches the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })
    }

}
