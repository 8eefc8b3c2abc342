/*
 * Tracks an order's logistics by orderId; the view takes a nullable LogisticsOrderInfo, so
 * implementations must cope with an absent result.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.LogisticsOrderInfo
import com.ixsazo.ggzj.model.GoodModel

interface TrackOrderLogisticsContract {
    interface View: BaseView {
        fun showOrderLogistics(info: LogisticsOrderInfo?)
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun trackOrderLogistics(orderId: String)
    }
}
