/*
 * Lets a presenter over MessageModel post a reply to one comment on a message and hand the
 * resulting comment info back to the view.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.message.GgzjMessageCommentInfo
import com.ixsazo.ggzj.model.MessageModel

/**
 * 给评论回复的Contract
 */
interface AddReplyCommentContract {
    interface View : BaseView {
        /**
         * info is nullable, so the view must handle a successful reply that returns no comment
         * object.
         */
        fun showReplyCommentSuccess(info: GgzjMessageCommentInfo?)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        /**
         * Needs both the message id and the id of the comment being answered, plus the reply text.
         */
        abstract fun addReplyComment(infoId: String, commentId: String, content: String)
    }
}
