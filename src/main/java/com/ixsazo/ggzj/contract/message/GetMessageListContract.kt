/*
 * Pairs a View that shows a page of GgzjMessageInfo with an abstract Presenter, built from that
 * View and a MessageModel, that requests the page by type id, keyword, page number and page size.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.GgzjMessageInfo
import com.ixsazo.ggzj.model.MessageModel

interface GetMessageListContract {
    interface View : BaseView {
        /**
         * The PageInfo argument is nullable, so an implementing view must handle a call with null.
         */
        fun showMessageList(pageInfo: PageInfo<GgzjMessageInfo>?)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        abstract fun getMessageList(typeId: String, keyword: String, pageNum: Int, pageSize: Int)
    }
}
