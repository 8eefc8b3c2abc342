/*
 * Declares how a MessageModel-backed presenter loads one page of a user's fans as
 * MessagePersonalInfo entries for the view.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.MessagePersonalInfo
import com.ixsazo.ggzj.model.MessageModel

/**
 * 获取消息收藏粉丝列表
 */
interface GetMessageFansListContract {
    interface View : BaseView {
        /**
         * pageInfo is nullable, so the view must handle a missing page.
         */
        fun showFansList(pageInfo: PageInfo<MessagePersonalInfo>?)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        /**
         * Paged by pageNum and pageSize, with the same argument shape as the focus list.
         */
        abstract fun getMessageFansList(userId: String, pageNum: Int, pageSize: Int)
    }
}
