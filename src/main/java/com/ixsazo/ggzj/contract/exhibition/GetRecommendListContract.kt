/*
 * Declares a paged recommendation list with no filter: the presenter takes a page number and a
 * page size, and the view receives a possibly null PageInfo of ExhibitionInfo.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface GetRecommendListContract {

    interface View : BaseView {

        fun showExhibitorRecommendList(pageInfo: PageInfo<ExhibitionInfo>?)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun getRecommendList(pageNum: Int, pageSize: Int)
    }

}
