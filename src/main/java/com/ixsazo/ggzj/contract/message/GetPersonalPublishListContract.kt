/*
 * Pairs a View that shows a nullable page of GgzjMessageInfo with an abstract Presenter, built
 * from that View and a MessageModel, that requests that page for one user id by page number and
 * size.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.GgzjMessageInfo
import com.ixsazo.ggzj.model.MessageModel

interface GetPersonalPublishListContract {
    interface View : BaseView {
        fun showPublishList(pageInfo: PageInfo<GgzjMessageInfo>?)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        abstract fun getPersonalPublishList(userId: String, pageNum: Int, pageSize: Int)
    }
}
