/*
 * Sends a reply to one comment on a short video and reports the outcome to the contract's view.
 * replyComment forwards the video id, comment id and text to LiveModel along with a JsonCallback
 * whose overrides guard every view call with isAttach(). A progress message is shown when the
 * request starts and hidden when it finishes. A successful response delivers its ReplyCommentInfo
 * to showReplyCommentSuccess; otherwise the error message goes to showError.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.ShortVideoReplyCommentContract
import com.ixsazo.ggzj.data.live.ReplyCommentInfo
import com.ixsazo.ggzj.model.LiveModel

class ShortVideoReplyCommentPresenter(view: ShortVideoReplyCommentContract.View, model: LiveModel)
    : ShortVideoReplyCommentContract.Presenter(view, model) {
    override fun replyComment(videoId: String, commentId: String, content: String) {
        LiveModel.replyComment(videoId, commentId, content,
            object : JsonCallback<ResponseData<ReplyCommentInfo>>(object : TypeToken<ResponseData<ReplyCommentInfo>>() {}) {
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

                override fun onSuccess(data: ResponseData<ReplyCommentInfo>) {
                    if (isAttach()) {
                        if (data.isSuccess) {
                            view?.showReplyCommentSuccess(data.result)
                        } else {
                            view?.showError(data.errmsg)
                        }
                    }
                }

                // errcode is ignored here; only errmsg reaches the view.
                override fun onError(errcode: Int, errmsg: String) {
                    if (isAttach()) {
                        view?.showError(errmsg)
                    }
                }
            })
    }

}
