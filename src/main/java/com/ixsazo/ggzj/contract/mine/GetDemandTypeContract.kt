/*
 * Pairs a View that receives a nullable ArrayList of DemandTypeInfo with an abstract Presenter,
 * built from that View and a DemandModel, whose getDemandTypeList takes no arguments.
 */
package com.ixsazo.ggzj.contract.mine

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.mine.DemandTypeInfo
import com.ixsazo.ggzj.model.DemandModel

interface GetDemandTypeContract {
    interface View : BaseView {
        fun showDemandTypeList(list: ArrayList<DemandTypeInfo>?)
    }

    abstract class Presenter(view: View, model: DemandModel) : BasePresenter<View, DemandModel>(view, model) {
        abstract fun getDemandTypeList()
    }
}
