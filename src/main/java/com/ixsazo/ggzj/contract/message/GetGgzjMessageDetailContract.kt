/*
 * Pairs a view with a MessageModel-backed presenter that loads one message's detail by id and
 * passes it on.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.message.GgzjMessageDetail
import com.ixsazo.ggzj.model.MessageModel

/**
 * 获取消息详情
 */
interface GetGgzjMessageDetailContract {
    interface View : BaseView {
        /**
         * detail is non-null, so the view is only called once a detail object exists.
         */
        fun showMessageDetail(detail: GgzjMessageDetail)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        abstract fun getMessageDetail(id: String)
    }
}
