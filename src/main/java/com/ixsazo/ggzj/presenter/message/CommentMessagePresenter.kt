/*
 * Posts a new comment on the message identified by infoId through MessageModel and feeds the
 * result back to the view. Progress text is shown when the request starts and hidden when it
 * finishes. A successful response delivers the created comment to the view, while a refusal or
 * request error shows an error message. All view updates happen only while isAttach is true.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.CommentMessageContract
import com.ixsazo.ggzj.data.message.GgzjMessageCommentInfo
import com.ixsazo.ggzj.model.MessageModel

class CommentMessagePresenter(view: CommentMessageContract.View, model: MessageModel) : CommentMessageContract.Presenter(view, model) {
    override fun commentMessage(infoId: String, content: String) {
        // The anonymous TypeToken captures ResponseData<GgzjMessageCommentInfo> so the callback
        // can deserialize the comment the server returns.
        MessageModel.commentMessage(infoId, content, object : JsonCallback<ResponseData<GgzjMessageCommentInfo>>(object : TypeToken<ResponseData<GgzjMessageCommentInfo>>() {

        }) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("评论中...")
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
                    // data.result is the newly created comment as the server reports it, handed
                    // over for display.
                    if (data.isSuccess) {
                        view?.showCommentSuccess(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is dropped here; the user only sees errmsg.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })

    }
}
