/*
 * Pairs a cancel-account View, whose one callback takes no data, with an abstract Presenter built
 * from that View and a CommonModel.
 */
package com.ixsazo.ggzj.contract.common

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :注销账号操作
 */

interface CancelAccountContract {
    interface View :BaseView{
        fun showCancelSuccess()
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun cancelAccount(code:String)
    }
}
