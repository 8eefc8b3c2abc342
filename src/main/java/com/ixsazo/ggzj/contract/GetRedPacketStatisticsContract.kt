/*
 * Pairs a presenter whose getRedPacketStatistics takes no arguments and works through CommonModel
 * with a view that receives the resulting RedPacketStatistics through showRedPacketSuccess.
 */
package com.ixsazo.ggzj.contract

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.RedPacketStatistics
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :red packet totals
 */

interface GetRedPacketStatisticsContract {
    interface View :BaseView{
        fun showRedPacketSuccess(info: RedPacketStatistics)
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun getRedPacketStatistics()
    }
}
