/*
 * Pairs a view that receives a PageInfo of LogisticsCompanyInfo with an abstract presenter over
 * BusinessModel that searches companies by keyword, page by page.
 */
package com.ixsazo.ggzj.contract.business.order

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.LogisticsCompanyInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.BusinessModel

/**

 * @Title: GetDeliverCompanyContract

 * @Description: 获取物流公司列表协议类

 */

interface GetDeliverCompanyContract{

    interface View: BaseView {
        fun showCompanyList(pageInfo: PageInfo<LogisticsCompanyInfo>)
    }

    abstract class Presenter(view: View, model : BusinessModel) : BasePresenter<View, BusinessModel>(view, model){
        /**
         * Same keyword and paging shape as GetBusinessOrderListContract.getOrderList, without the
         * status filter.
         */
        abstract fun getDeliverCompany(keyword: String, pageNum: Int, pageSize: Int)
    }

}
