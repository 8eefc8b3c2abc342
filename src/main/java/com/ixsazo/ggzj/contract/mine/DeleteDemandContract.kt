/*
 * Pairs a View told of success with no data and an abstract Presenter, built from that View and a
 * DemandModel, whose deleteDemand takes the id of one demand.
 */
package com.ixsazo.ggzj.contract.mine

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.DemandModel

interface DeleteDemandContract {
    interface View : BaseView {
        fun showDeleteDemandSuccess()
    }

    abstract class Presenter(view: View, model: DemandModel) : BasePresenter<View, DemandModel>(view, model) {
        abstract fun deleteDemand(id: String)
    }
}
