/*
 * Pairs a view with a MessageModel-backed presenter that loads one goods item by id as AdGoodInfo.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.AdGoodInfo
import com.ixsazo.ggzj.model.MessageModel

/**
 * 获取商品详情
 */
interface GetMessageGoodDetailContract {
    interface View : BaseView {
        /**
         * detail is nullable, so the view must handle a lookup that returns nothing.
         */
        fun showGoodDetail(detail: AdGoodInfo?)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        abstract fun getMessageGoodDetail(id: String)
    }
}
