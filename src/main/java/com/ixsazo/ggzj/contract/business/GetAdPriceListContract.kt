/*
 * Requests the ad price list with no arguments and delivers it as a non-null List<AdPriceInfo>, so
 * no result can be delivered to the view as null.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.AdPriceInfo
import com.ixsazo.ggzj.model.BusinessModel

interface GetAdPriceListContract {
    interface View : BaseView {
        fun showAdPriceList(list: List<AdPriceInfo>)
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun getAdPriceList()
    }
}
