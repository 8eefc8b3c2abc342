/*
 * Same shape as the shop good list contract: getProductList takes a keyword, a page number and a
 * page size, and the view receives a PageInfo of ProductInfo items.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.ProductInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.BusinessModel

interface GetShopProductListContract {
    interface View : BaseView {
        fun showShopProductList(pageInfo: PageInfo<ProductInfo>)
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun getProductList(keyword: String, pageNum: Int, pageSize: Int)
    }
}
