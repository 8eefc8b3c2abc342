/*
 * Pairs a view with a MessageModel-backed presenter that deletes one message by its id and reports
 * success.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.MessageModel

/**
 * 删除消息
 */
interface DeleteMessageContract {
    interface View : BaseView {
        fun showDeleteMessageSuccess()
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        /**
         * Takes only the message id; nothing else is sent.
         */
        abstract fun deleteMessage(id: String)
    }
}
