/*
 * Pairs a view with a MessageModel-backed presenter that deletes one comment on a message by its
 * id.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.MessageModel

/**
 * 删除消息中的评论
 */
interface DeleteMessageCommentContract {
    interface View : BaseView {
        /**
         * Carries no payload; the view only learns that the deletion succeeded.
         */
        fun showDeleteCommentSuccess()
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        abstract fun deleteComment(id: String)
    }
}
