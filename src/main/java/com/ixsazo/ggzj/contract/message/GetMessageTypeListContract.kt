/*
 * Pairs a View that receives a non-null list of MessageTypeInfo with an abstract Presenter, built
 * from that View and a MessageModel, whose getMessageTypeList takes no arguments.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.message.MessageTypeInfo
import com.ixsazo.ggzj.model.MessageModel

interface GetMessageTypeListContract {
    interface View : BaseView {
        fun showMessageTypeList(list: List<MessageTypeInfo>)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        abstract fun getMessageTypeList()
    }
}
