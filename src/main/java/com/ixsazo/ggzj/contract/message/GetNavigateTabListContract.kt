/*
 * Pairs a View that receives a nullable list of MessageTabInfo with an abstract Presenter, built
 * from that View and a MessageModel, whose getNavigateTabList takes no arguments.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.message.MessageTabInfo
import com.ixsazo.ggzj.model.MessageModel

interface GetNavigateTabListContract {
    interface View : BaseView {
        fun showMessageTabList(list: List<MessageTabInfo>?)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        abstract fun getNavigateTabList()
    }
}
