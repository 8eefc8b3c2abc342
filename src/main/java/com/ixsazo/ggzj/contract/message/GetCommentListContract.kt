/*
 * Declares how a MessageModel-backed presenter fetches one page of comments for a message and
 * hands that page to the view.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.GgzjMessageCommentInfo
import com.ixsazo.ggzj.model.MessageModel

/**
 * 获取评论列表
 */
interface GetCommentListContract {
    interface View : BaseView {
        /**
         * pageInfo is non-null here, unlike the collect, fans and focus list callbacks, so the
         * view can read it without a null check.
         */
        fun showCommentList(pageInfo: PageInfo<GgzjMessageCommentInfo>)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        /**
         * Paged by pageNum and pageSize.
         */
        abstract fun getCommentList(infoId: String, pageNum: Int, pageSize: Int)
    }
}
