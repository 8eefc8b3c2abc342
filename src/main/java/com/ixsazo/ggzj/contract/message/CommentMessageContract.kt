/*
 * Declares how a presenter over MessageModel posts a top-level comment on a message and passes the
 * created comment to the view.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.message.GgzjMessageCommentInfo
import com.ixsazo.ggzj.model.MessageModel

/**
 * 对消息进行评论
 */
interface CommentMessageContract {
    interface View : BaseView {
        /**
         * Unlike the reply callback, info is non-null here, so the signature requires a comment
         * object.
         */
        fun showCommentSuccess(info: GgzjMessageCommentInfo)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        abstract fun commentMessage(infoId: String, content: String)
    }
}
