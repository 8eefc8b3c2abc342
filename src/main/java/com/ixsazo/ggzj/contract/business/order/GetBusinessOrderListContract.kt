/*
 * Couples a view that receives one PageInfo page of BusinessOrderInfo with an abstract presenter
 * over BusinessModel that queries orders by keyword, status and page.
 */
package com.ixsazo.ggzj.contract.business.order

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.BusinessOrderInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.BusinessModel

/**

 * @Title: GetBusinessOrderListContract

 * @Description: 获取商家订单列表协议类

 */

interface GetBusinessOrderListContract{

    interface View: BaseView {
        fun showOrderList(pageInfo: PageInfo<BusinessOrderInfo>)
    }

    abstract class Presenter(view: View, model : BusinessModel) : BasePresenter<View, BusinessModel>(view, model){
        /**
         * pageNum and pageSize pick the page, and each showOrderList call carries a single
         * PageInfo, so any merging across pages must happen in the view.
         */
        abstract fun getOrderList(keyword: String, status: String, pageNum: Int, pageSize: Int)
    }

}
