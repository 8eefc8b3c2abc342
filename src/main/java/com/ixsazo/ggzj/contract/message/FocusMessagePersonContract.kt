/*
 * Pairs a view with a MessageModel-backed presenter that follows or unfollows a user by id and
 * reports the resulting state.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.MessageModel

/**
 * 关注消息收藏人
 */
interface FocusMessagePersonContract {
    interface View : BaseView {
        /**
         * result is a nullable Boolean, so null needs handling apart from true and false.
         */
        fun showFocusResult(result: Boolean?)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
       abstract fun focusMessagePerson(userId : String)
    }
}
