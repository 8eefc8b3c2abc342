/*
 * Posts a comment with the given content on the short video videoId and returns the created
 * comment to the view. The request goes through LiveModel.commentShortVideo, and its callback
 * shows a submitting message in onStart. Only onFinish clears that message. On success the parsed
 * ShortVideoCommentInfo goes to showCommentSuccess, otherwise errmsg goes to showError, and
 * isAttach gates every view call.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.CommentShortVideoContract
import com.ixsazo.ggzj.data.live.ShortVideoCommentInfo
import com.ixsazo.ggzj.model.LiveModel

class CommentShortVideoPresenter(view: CommentShortVideoContract.View, model: LiveModel) :
    CommentShortVideoContract.Presenter(view, model) {
    override fun commentShortVideo(videoId: String, content: String) {
        // content is sent unchanged, so empty or blank text is not rejected here.
        LiveModel.commentShortVideo(videoId, content,object : JsonCallback<ResponseData<ShortVideoCommentInfo>>(
            object : TypeToken<ResponseData<ShortVideoCommentInfo>>() {}
        ) {

            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("提交中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            // On success data.result holds the comment info parsed from the reply, which is passed
            // on so the view can show the new comment.
            override fun onSuccess(data: ResponseData<ShortVideoCommentInfo>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showCommentSuccess(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is not passed on, so the view sees only errmsg.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
