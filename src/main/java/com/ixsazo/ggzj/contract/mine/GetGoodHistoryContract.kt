/*
 * Pairs a View that shows a non-null page of GoodHistoryInfo with an abstract Presenter, built
 * from that View and a GoodModel, whose getHistory selects the page by page number and page size.
 */
package com.ixsazo.ggzj.contract.mine

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.mine.GoodHistoryInfo
import com.ixsazo.ggzj.model.GoodModel

interface GetGoodHistoryContract {
    interface View : BaseView {
        fun showGoodHistory(pageInfo: PageInfo<GoodHistoryInfo>)
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun getHistory(pageNum: Int, pageSize: Int)
    }
}
