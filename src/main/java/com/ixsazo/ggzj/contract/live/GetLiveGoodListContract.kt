/*
 * Pairs a View with a Presenter for a paged search. A keyword plus page number and size go in, and
 * a PageInfo of LiveGoodInfo is handed back to the View.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.LiveGoodInfo
import com.ixsazo.ggzj.model.LiveModel

/**
 * .获取商品列表（主播添加商品）
 */
interface GetLiveGoodListContract {
    interface View : BaseView {
        fun showLiveGoodList(pageInfo: PageInfo<LiveGoodInfo>)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        /**
         * keyword, pageNum and pageSize are always required.
         */
        abstract fun getLiveGoodList(
            keyword: String, pageNum: Int, pageSize: Int
        )
    }
}
