/*
 * Runs a paged goods search: the presenter, built from the view and a GoodModel, implements
 * searchGood, and the view receives the results as a PageInfo of GoodSearchInfo.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.GoodSearchInfo
import com.ixsazo.ggzj.model.GoodModel

interface SearchGoodContract {
    interface View: BaseView {
        /**
         * Receives one page per call, so paging through results means calling searchGood again
         * with the next pageNum.
         */
        fun showSearchResult(pageInfo: PageInfo<GoodSearchInfo>)
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        /**
         * keyword is required (may be empty); sort is an unchecked Int code.
         */
        abstract fun searchGood(keyword: String, sort: Int, pageNum: Int, pageSize: Int)
    }
}
