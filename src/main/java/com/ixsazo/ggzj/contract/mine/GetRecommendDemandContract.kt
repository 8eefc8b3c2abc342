/*
 * Pairs a View that receives a non-null list of DemandDetail with an abstract Presenter, built
 * from that View and a DemandModel, whose getRecommendDemand takes no arguments.
 */
package com.ixsazo.ggzj.contract.mine

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.mine.DemandDetail
import com.ixsazo.ggzj.model.DemandModel

interface GetRecommendDemandContract {
    interface View : BaseView {
        fun showRecommendDemandList(list: List<DemandDetail>)
    }

    abstract class Presenter(view: View, model: DemandModel) : BasePresenter<View, DemandModel>(view, model) {
        abstract fun getRecommendDemand()
    }
}
