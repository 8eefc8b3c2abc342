/*
 * Pairs a View holding one no-argument callback with an abstract Presenter built from that View
 * and a CommonModel; getCode takes no parameters.
 */
package com.ixsazo.ggzj.contract.common

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :获取注销账号验证码
 */

interface GetCancelAccountCodeContract {
    interface View :BaseView{
        fun showCodeSuccess()
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun getCode()
    }
}
