/*
 * Pairs a View with a Presenter for posting text against a video id. The View gets a
 * ShortVideoCommentInfo object back, not just a success signal.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.live.ShortVideoCommentInfo
import com.ixsazo.ggzj.model.LiveModel

interface CommentShortVideoContract {
    interface View : BaseView {
        fun showCommentSuccess(info: ShortVideoCommentInfo)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun commentShortVideo(videoId: String, content: String)
    }
}
