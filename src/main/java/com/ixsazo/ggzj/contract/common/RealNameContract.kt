/*
 * Pairs a real-name View, whose one callback takes no data, with an abstract Presenter built from
 * that View and a CommonModel.
 */
package com.ixsazo.ggzj.contract.common

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :实名认证操作
 */

interface RealNameContract {
    interface View :BaseView{
        fun showRealNameSuccess()
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        /**
         * All five arguments are Strings, three of them named as paths.
         */
        abstract fun realName(name:String,idCard:String,idCardFrontPath:String,idCardBackPath:String,idCardHandFrontPath:String)
    }
}
