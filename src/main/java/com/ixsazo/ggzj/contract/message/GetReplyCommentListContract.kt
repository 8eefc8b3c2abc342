/*
 * Pairs a View that shows a non-null page of GgzjMessageCommentInfo with an abstract Presenter,
 * built from that View and a MessageModel, that requests the page by comment id, page number and
 * page size.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.GgzjMessageCommentInfo
import com.ixsazo.ggzj.model.MessageModel

interface GetReplyCommentListContract {
    interface View : BaseView {
        fun showReplyCommentList(pageInfo: PageInfo<GgzjMessageCommentInfo>)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        abstract fun getReplyCommentList(commentId: String, pageNum: Int, pageSize: Int)
    }
}
