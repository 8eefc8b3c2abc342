/*
 * Pairs a View that receives a non-null DistributionPriceInfo with an abstract Presenter built
 * from that View and a DistributionModel; getPriceInfo takes no arguments.
 */
package com.ixsazo.ggzj.contract.distribution

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.distribution.DistributionPriceInfo
import com.ixsazo.ggzj.model.DistributionModel

/**
 * desc  :获取分销商申请信息
 */

interface GetPriceInfoContract {
    interface View :BaseView{
        fun showPriceInfo(info: DistributionPriceInfo)
    }

    abstract class Presenter (view: View, model: DistributionModel):
        BasePresenter<View, DistributionModel>(view, model) {
        abstract fun getPriceInfo()
    }
}
