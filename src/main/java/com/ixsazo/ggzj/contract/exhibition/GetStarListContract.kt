/*
 * Declares a paged star list that takes a page number and a page size, with the view receiving a
 * possibly null PageInfo of ExhibitionInfo.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface GetStarListContract {

    interface View : BaseView {
        fun showStarList(pageInfo: PageInfo<ExhibitionInfo>?)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun getStarList(pageNum: Int, pageSize: Int)
    }

}
