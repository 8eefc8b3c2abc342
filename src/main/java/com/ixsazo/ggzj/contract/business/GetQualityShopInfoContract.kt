/*
 * Loads the quality shop info with no id argument, unlike getShopInfo in the shop info contract,
 * and passes a non-null QualityShopInfo to the view.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.QualityShopInfo
import com.ixsazo.ggzj.model.BusinessModel

interface GetQualityShopInfoContract {
    interface View : BaseView {
        fun showQualityShopInfo(shopInfo: QualityShopInfo)
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun getShopInfo()
    }
}
