/*
 * Lists shop goods filtered by keyword with paging: getShopList takes the keyword, a page number
 * and a page size, and the view receives a PageInfo of AdGoodInfo items.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.AdGoodInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.BusinessModel

interface GetShopGoodListContract {
    interface View : BaseView {
        fun showShopGoodList(pageInfo: PageInfo<AdGoodInfo>)
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun getShopList(keyword: String, pageNum: Int, pageSize: Int)
    }
}
