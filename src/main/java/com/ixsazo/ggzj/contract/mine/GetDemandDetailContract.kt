/*
 * Pairs a View that shows one non-null DemandDetail with an abstract Presenter, built from that
 * View and a DemandModel, whose getDemandDetail takes the id of the demand wanted.
 */
package com.ixsazo.ggzj.contract.mine

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.mine.DemandDetail
import com.ixsazo.ggzj.model.DemandModel

interface GetDemandDetailContract {
    interface View : BaseView {
        fun showDemandDetail(detail: DemandDetail)
    }

    abstract class Presenter(view: View, model: DemandModel) : BasePresenter<View, DemandModel>(view, model) {
        abstract fun getDemandDetail(id: String)
    }
}
