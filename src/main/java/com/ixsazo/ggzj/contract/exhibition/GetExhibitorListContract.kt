/*
 * Declares an unfiltered paged exhibitor list: the presenter takes only a page number and a page
 * size, and the view receives a non-null PageInfo of ExhibitionInfo.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface GetExhibitorListContract {

    interface View : BaseView {
        fun showExhibitorList(pageInfo: PageInfo<ExhibitionInfo>)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun getExhibitorList(pageNum: Int, pageSize: Int)
    }

}
