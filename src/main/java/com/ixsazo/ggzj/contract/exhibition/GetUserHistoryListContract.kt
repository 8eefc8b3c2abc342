/*
 * Declares a paged history list selected by a String id; the view receives a possibly null
 * PageInfo of ExhibitionGoodInfo.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface GetUserHistoryListContract {

    interface View : BaseView {
        fun showUserHistoryList(pageInfo: PageInfo<ExhibitionGoodInfo>?)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        /**
         * The id comes first, followed by pageNum and pageSize, in the same order as
         * getGoodListById.
         */
        abstract fun getUserHistoryList(id: String, pageNum: Int, pageSize: Int)
    }

}
