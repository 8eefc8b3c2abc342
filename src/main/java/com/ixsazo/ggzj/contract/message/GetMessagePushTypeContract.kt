/*
 * Pairs a View that receives a non-null list of MessagePushTypeInfo with an abstract Presenter,
 * built from that View and a MessageModel, whose getMessagePushType takes no arguments.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.message.MessagePushTypeInfo
import com.ixsazo.ggzj.model.MessageModel

interface GetMessagePushTypeContract {
    interface View : BaseView {
        fun showMessagePushTypeList(list: List<MessagePushTypeInfo>)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        abstract fun getMessagePushType()
    }
}
