/*
 * Pairs a view that shows one OrderDetail with an abstract presenter over GoodModel that fetches
 * the detail of the order with the given id.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.OrderDetail
import com.ixsazo.ggzj.model.GoodModel

interface GetOrderDetailContract {

    interface View : BaseView {
        fun showOrderDetail(detail: OrderDetail)
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun getOrderDetail(
            id: String
        )
    }

}
