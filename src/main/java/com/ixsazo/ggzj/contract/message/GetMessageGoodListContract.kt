/*
 * Declares how a presenter over MessageModel searches goods by keyword and delivers one page of
 * AdGoodInfo results to the view.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.AdGoodInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.MessageModel

/**
 * Declared as a class rather than an interface; it only groups the nested View and Presenter.
 */
class GetMessageGoodListContract {
    interface View : BaseView {
        /**
         * pageInfo is non-null here, unlike the detail callback, so each result arrives as a page
         * object.
         */
        fun showShopGoodList(pageInfo: PageInfo<AdGoodInfo>)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        /**
         * Takes a keyword instead of a user id; pages of AdGoodInfo reach
         * showShopGoodList.
         */
        abstract fun getMessageGoodList(keyword: String, pageNum: Int, pageSize: Int)
    }
}
