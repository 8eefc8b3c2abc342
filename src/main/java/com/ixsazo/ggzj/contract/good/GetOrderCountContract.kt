/*
 * Pairs a view that shows one OrderCountInfo with an abstract presenter over GoodModel that
 * fetches the order count statistics without arguments.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.OrderCountInfo
import com.ixsazo.ggzj.model.GoodModel

interface GetOrderCountContract {

    interface View : BaseView {
        fun showOrderCountStatistics(info: OrderCountInfo)
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun getOrderCountStatistics()
    }

}
