/*
 * Links a view that renders one OrderDetail with an abstract presenter over BusinessModel that
 * fetches it by orderSn.
 */
package com.ixsazo.ggzj.contract.business.order

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.OrderDetail
import com.ixsazo.ggzj.model.BusinessModel

/**

 * @Title: GetBusinessOrderDetailContract

 * @Description: 获取商家订单详情协议类

 */

interface GetBusinessOrderDetailContract{

    interface View: BaseView {
        /**
         * OrderDetail is taken from the data.good package, not data.business, though the presenter
         * runs over BusinessModel.
         */
        fun showOrderDetail(detail: OrderDetail)
    }

    abstract class Presenter(view: View, model : BusinessModel) : BasePresenter<View, BusinessModel>(view, model){
        abstract fun getOrderDetail(orderSn: String)
    }

}
