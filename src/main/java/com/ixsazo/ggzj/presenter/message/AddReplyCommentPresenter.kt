/*
 * Posts a reply to an existing comment through MessageModel and relays the outcome to the view.
 * The request's callback shows a progress message when it starts and hides it when it finishes. On
 * a response it either hands the created comment to the view or shows an error text. Every
 * callback touches the view only while isAttach is true, and the nullable view call is skipped if
 * no view is present.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.AddReplyCommentContract
import com.ixsazo.ggzj.data.message.GgzjMessageCommentInfo
import com.ixsazo.ggzj.model.MessageModel

class AddReplyCommentPresenter(view: AddReplyCommentContract.View, model: MessageModel) : AddReplyCommentContract.Presenter(view, model) {


    override fun addReplyComment(infoId: String, commentId: String, content: String) {

        // The anonymous TypeToken subclass keeps the full generic type
        // ResponseData<GgzjMessageCommentInfo> available at runtime, so the callback can parse the
        // JSON into it.
        MessageModel.addReplyComment(infoId,commentId, content, object : JsonCallback<ResponseData<GgzjMessageCommentInfo>>(object : TypeToken<ResponseData<GgzjMessageCommentInfo>>() {

        }) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("回复评论中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<GgzjMessageCommentInfo>) {
                if (isAttach) {
                    // When isSuccess is false the request got an answer but the server refused it,
                    // so the server's errmsg is shown instead of a result.
                    if (data.isSuccess) {
                        view?.showReplyCommentSuccess(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Only errmsg reaches the view; errcode is not passed on.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })
    }
}
