/*
 * Declares a paged exhibitor list filtered by a hall id. Unlike most paged contracts here, its
 * view callback takes a non-null PageInfo of ExhibitionInfo.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface GetExhibitorListByIdContract {

    interface View : BaseView {
        fun showExhibitorList(pageInfo: PageInfo<ExhibitionInfo>)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun getExhibitorListById(hallId: String, pageNum: Int, pageSize: Int)
    }

}
