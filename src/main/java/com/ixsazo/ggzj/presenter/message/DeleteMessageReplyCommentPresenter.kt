/*
 * Deletes a reply to a comment by id through MessageModel and reports back to the view. The
 * progress text matches the one used for deleting a top-level comment, so the user sees the same
 * wording for both. Success triggers showDeleteReplyCommentSuccess with no data, and failures show
 * an error text. All view access is gated on isAttach.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.DeleteMessageReplyCommentContract
import com.ixsazo.ggzj.model.MessageModel

class DeleteMessageReplyCommentPresenter(view: DeleteMessageReplyCommentContract.View, model: MessageModel) : DeleteMessageReplyCommentContract.Presenter(view, model) {


    override fun deleteReplyComment(id: String) {
        // ResponseData<Any> is enough here because the response's result is never read.
        MessageModel.deleteReplyComment(id, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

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
                    // The success callback carries no arguments, so the view must already know
                    // which reply it asked to delete.
                    if (data.isSuccess) {
                        view?.showDeleteReplyCommentSuccess()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is discarded; only errmsg is displayed.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })
    }
}
