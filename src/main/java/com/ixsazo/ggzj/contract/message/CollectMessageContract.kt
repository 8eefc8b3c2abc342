/*
 * Pairs a view with a MessageModel-backed presenter that toggles or sets the collected state of
 * one message by its id.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.MessageModel

/**
 * 收藏消息
 */
interface CollectMessageContract {
    interface View : BaseView {
        /**
         * result is a nullable Boolean, so null must be handled apart from true and false.
         */
        fun showCollectResult(result: Boolean?)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        abstract fun collectMessage(infoId: String)
    }
}
