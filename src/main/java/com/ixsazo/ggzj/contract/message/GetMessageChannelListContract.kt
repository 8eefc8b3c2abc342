package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.message.MessageChannelWrapper
import com.ixsazo.ggzj.model.MessageModel

/**
 * 获取消息频道列表
 */
interface GetMessageChannelListContract {
    interface View : BaseView {
        fun showMessageChannel(wrapper: MessageChannelWrapper)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        /**
         * Takes no arguments; the channel list arrives in one MessageChannelWrapper, not in
         * pages.
         */
        abstract fun getMessageChannelList()
    }
}
