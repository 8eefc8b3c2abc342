/*
 * Requests ad types without arguments and delivers a non-null List<AdTypeInfo> to the view,
 * mirroring the shape of the ad price list contract.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.AdTypeInfo
import com.ixsazo.ggzj.model.BusinessModel

interface GetAdTypeListContract {
    interface View : BaseView {
        fun showAdTypeList(list: List<AdTypeInfo>)
    }
    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun getAdTypeList()
    }
}
