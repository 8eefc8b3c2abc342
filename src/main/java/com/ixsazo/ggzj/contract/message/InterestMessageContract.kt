/*
 * Pairs a View told of success with no data and an abstract Presenter, built from that View and a
 * MessageModel, whose interestMessage takes a list of type ids.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.MessageModel

interface InterestMessageContract {
    interface View : BaseView {
        fun showInterestSuccess()
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        abstract fun interestMessage(typeIds: List<String>)
    }
}
