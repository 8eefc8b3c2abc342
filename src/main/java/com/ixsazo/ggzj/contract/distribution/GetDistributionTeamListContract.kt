/*
 * Pairs a View that receives a PageInfo of DistributionTeamInfo with an abstract Presenter built
 * from that View and a DistributionModel.
 */
package com.ixsazo.ggzj.contract.distribution

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.DistributionTeamInfo
import com.ixsazo.ggzj.model.DistributionModel

/**
 * desc  :获取分销团队列表操作
 */

interface GetDistributionTeamListContract {
    interface View :BaseView{
        fun showTeamList(pageInfo: PageInfo<DistributionTeamInfo>)
    }

    abstract class Presenter (view: View, model: DistributionModel):
        BasePresenter<View, DistributionModel>(view, model) {
        /**
         * Same paging pair as the earn list, plus an Int grade placed before them.
         */
        abstract fun getTeamList(grade:Int,pageNum:Int,pageSize:Int)
    }
}
