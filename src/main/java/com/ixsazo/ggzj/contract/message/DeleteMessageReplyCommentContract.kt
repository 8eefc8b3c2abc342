/*
 * Pairs a view with a MessageModel-backed presenter that deletes a reply to a comment by the
 * reply's id.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.MessageModel

/**
 * 删除评论回复的Contract
 */
interface DeleteMessageReplyCommentContract {
    interface View : BaseView {
        fun showDeleteReplyCommentSuccess()
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        /**
         * Takes a single id, with no message or parent comment id alongside it.
         */
        abstract fun deleteReplyComment(id: String)
    }
}
