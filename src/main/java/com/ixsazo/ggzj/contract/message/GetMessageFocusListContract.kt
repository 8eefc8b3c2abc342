/*
 * Declares how a MessageModel-backed presenter loads one page of the users someone follows as
 * MessagePersonalInfo entries.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.MessagePersonalInfo
import com.ixsazo.ggzj.model.MessageModel

/**
 * 获取消息收藏关注列表
 */
interface GetMessageFocusListContract {
    interface View : BaseView {
        /**
         * pageInfo is nullable, so the view must handle a missing page.
         */
        fun showFocusList(pageInfo: PageInfo<MessagePersonalInfo>?)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        /**
         * Same argument shape as the fans list: a user id, then page number and size.
         */
        abstract fun getMessageFocusList(userId: String, pageNum: Int, pageSize: Int)
    }
}
