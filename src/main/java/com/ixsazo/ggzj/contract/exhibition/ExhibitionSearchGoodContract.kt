/*
 * Declares a paged keyword search: the presenter takes a keyword, a page number and a page size,
 * and the view receives a possibly null PageInfo of ExhibitionGoodInfo.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface ExhibitionSearchGoodContract {

    interface View : BaseView {
        fun showSearchGoodList(pageInfo: PageInfo<ExhibitionGoodInfo>?)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        /**
         * Paging values are passed as given, since no range is enforced at this level.
         */
        abstract fun searchGood(keyword: String, pageNum: Int, pageSize: Int)
    }

}
