/*
 * Declares what GetOrderListPresenter and its screen agree on. The presenter must implement
 * getOrderList over a GoodModel. The view receives each PageInfo of OrderInfo through
 * showOrderList.
 */
package com.ixsazo.ggzj.presenter.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.model.GoodModel

/**
 * 获取订单的列表contract
 */
interface GetOrderListContract {

    abstract class Presenter(view: View, model: GoodModel) :
            BasePresenter<View, GoodModel>(view, model) {

        abstract fun getOrderList(status: String, pageNum: Int, pageSize: Int)
    }

    interface View : BaseView {

        fun showOrderList(pageInfo: PageInfo<OrderInfo>)
    }
}
