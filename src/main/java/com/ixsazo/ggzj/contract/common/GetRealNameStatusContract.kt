/*
 * Pairs a View that receives RealNameStatusInfo with an abstract Presenter built from that View
 * and a CommonModel; getRealNameStatus takes no parameters.
 */
package com.ixsazo.ggzj.contract.common

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.RealNameStatusInfo
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :获取实名认证状态
 */

interface GetRealNameStatusContract {
    interface View :BaseView{
        /**
         * info is nullable, so the View must accept a null result.
         */
        fun showRealNameStatus(info: RealNameStatusInfo?)
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun getRealNameStatus()
    }
}
