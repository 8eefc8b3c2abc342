/*
 * Pairs a View that shows a non-null page of DemandDetail with an abstract Presenter, built from
 * that View and a DemandModel, that requests the page by a status string, page number and page
 * size.
 */
package com.ixsazo.ggzj.contract.mine

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.mine.DemandDetail
import com.ixsazo.ggzj.model.DemandModel

interface GetMyDemandListContract {
    interface View : BaseView {
        fun showMyDemandList(pageInfo: PageInfo<DemandDetail>)
    }

    abstract class Presenter(view: View, model: DemandModel) : BasePresenter<View, DemandModel>(view, model) {
        abstract fun getMyDemandList(status: String, pageNum: Int, pageSize: Int)
    }
}
