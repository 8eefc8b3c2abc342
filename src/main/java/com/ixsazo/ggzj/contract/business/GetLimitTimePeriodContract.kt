/*
 * Requests limit-time periods with no arguments and hands a non-null List<LimitTimePeriodInfo> to
 * the view; the presenter receives both the view and a BusinessModel from its constructor.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.LimitTimePeriodInfo
import com.ixsazo.ggzj.model.BusinessModel

interface GetLimitTimePeriodContract {
    interface View : BaseView {
        fun showPeriodList(list: List<LimitTimePeriodInfo>)
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun getLimitTimePeriod()
    }
}
