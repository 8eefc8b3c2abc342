/*
 * Requests a single QualityPriceInfo with no arguments; the view callback's parameter is non-null,
 * so an implementation cannot report a missing price through it.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.QualityPriceInfo
import com.ixsazo.ggzj.model.BusinessModel

interface GetQualityPriceContract {
    interface View : BaseView {
        fun showQualityPrice(priceInfo: QualityPriceInfo)
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun getQualityPrice()
    }
}
