/*
 * Deletes a comment by id through MessageModel and tells the view whether it worked. Progress text
 * brackets the request. The response carries no payload the presenter uses, so success only
 * triggers a confirmation callback. Each view call is made only while isAttach is true.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.DeleteMessageCommentContract
import com.ixsazo.ggzj.model.MessageModel

class DeleteMessageCommentPresenter(view: DeleteMessageCommentContract.View, model: MessageModel) : DeleteMessageCommentContract.Presenter(view, model) {


    override fun deleteComment(id: String) {
        // ResponseData<Any> is used because the response body's result is never read; only
        // isSuccess and errmsg matter.
        MessageModel.deleteComment(id, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

        }) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("删除评论中...")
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
                    // On success nothing from the response is passed on, so the view has to update
                    // its own list after showDeleteCommentSuccess.
                    if (data.isSuccess) {
                        view?.showDeleteCommentSuccess()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Request-level failures show errmsg only; errcode is not forwarded.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })
    }

}
