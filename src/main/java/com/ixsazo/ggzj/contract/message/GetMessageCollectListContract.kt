/*
 * Declares how a presenter over MessageModel loads one page of a user's collected messages for the
 * view.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.GgzjMessageInfo
import com.ixsazo.ggzj.model.MessageModel

/**
 * Declared as a class, not an interface; it only groups the nested types and holds no state.
 */
class GetMessageCollectListContract {
    interface View : BaseView {
        /**
         * pageInfo may be null, so an empty response must be handled.
         */
        fun showCollectList(pageInfo: PageInfo<GgzjMessageInfo>?)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        abstract fun getCollectList(userId: String, pageNum: Int, pageSize: Int)
    }
}
