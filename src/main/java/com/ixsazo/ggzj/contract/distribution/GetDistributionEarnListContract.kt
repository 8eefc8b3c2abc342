/*
 * Pairs a View that receives a PageInfo of DistributionEarnInfo with an abstract Presenter built
 * from that View and a DistributionModel instead of a CommonModel.
 */
package com.ixsazo.ggzj.contract.distribution

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.DistributionEarnInfo
import com.ixsazo.ggzj.model.DistributionModel

/**
 * desc  :获取收益列表操作
 */

interface GetDistributionEarnListContract {
    interface View :BaseView{
        fun showEarnList(pageInfo: PageInfo<DistributionEarnInfo>)
    }

    abstract class Presenter (view: View, model: DistributionModel):
        BasePresenter<View, DistributionModel>(view, model) {
        /**
         * Paging is set by the caller through the pageNum and pageSize Ints.
         */
        abstract fun getEarnList(pageNum:Int,pageSize:Int)
    }
}
