/*
 * Requests shop types with no arguments and delivers a non-null List<ShopTypeInfo> to the view,
 * with the presenter built from the view and a BusinessModel.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.ShopTypeInfo
import com.ixsazo.ggzj.model.BusinessModel

interface GetShopTypeContract {
    interface View : BaseView {
        fun showShopTypeList(list: List<ShopTypeInfo>)
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun getShopType()
    }
}
