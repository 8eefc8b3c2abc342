/*
 * Pairs a View that receives BrokerageInfo with an abstract Presenter built from that View and a
 * CommonModel.
 */
package com.ixsazo.ggzj.contract.common

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.BrokerageInfo
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :获取手续费信息操作
 */

interface GetBrokerageRateContract {
    interface View :BaseView{
        /**
         * info is nullable, so implementations must handle a null result.
         */
        fun showBrokerageInfo(info: BrokerageInfo?)
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun getBrokerageRate(type:String)
    }
}
