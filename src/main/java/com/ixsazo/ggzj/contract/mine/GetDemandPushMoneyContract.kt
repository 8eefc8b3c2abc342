/*
 * Pairs a View that shows one non-null DemandPriceInfo with an abstract Presenter, built from that
 * View and a DemandModel, whose getDemandPushMoney takes no arguments.
 */
package com.ixsazo.ggzj.contract.mine

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.mine.DemandPriceInfo
import com.ixsazo.ggzj.model.DemandModel

interface GetDemandPushMoneyContract {
    interface View : BaseView {
        fun showDemandPushMoney(info: DemandPriceInfo)
    }

    abstract class Presenter(view: View, model: DemandModel) : BasePresenter<View, DemandModel>(view, model) {
        abstract fun getDemandPushMoney()
    }
}
