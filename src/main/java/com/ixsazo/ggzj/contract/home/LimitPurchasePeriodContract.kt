/*
 * Limit-purchase period contract: getGoodPromotionPeriod runs over HomeModel without arguments and
 * hands the view a non-null list of LimitPurchasePeriodInfo through showGoodPromotionPeriod.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.home.LimitPurchasePeriodInfo
import com.ixsazo.ggzj.model.HomeModel

interface LimitPurchasePeriodContract {
    interface View : BaseView {
        fun showGoodPromotionPeriod(list: List<LimitPurchasePeriodInfo>)
    }

    abstract class Presenter(view: View, model: HomeModel) :
        BasePresenter<View, HomeModel>(view, model) {
        abstract fun getGoodPromotionPeriod()
    }
}
