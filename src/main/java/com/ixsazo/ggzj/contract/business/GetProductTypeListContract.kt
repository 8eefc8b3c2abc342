/*
 * Fetches product types without arguments, yet the view receives DemandTypeInfo items from the
 * mine data package in a nullable ArrayList, so null must be handled.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.mine.DemandTypeInfo
import com.ixsazo.ggzj.model.BusinessModel
import java.util.ArrayList

interface GetProductTypeListContract {
    interface View : BaseView {
        fun showProductTypeList(list: ArrayList<DemandTypeInfo>?)
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun getProductTypeList()
    }
}
