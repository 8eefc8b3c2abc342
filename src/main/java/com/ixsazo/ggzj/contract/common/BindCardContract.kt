/*
 * Pairs a bind-card View, whose one callback takes no data, with an abstract Presenter built from
 * that View and a CommonModel.
 */
package com.ixsazo.ggzj.contract.common

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :绑定操作
 */

interface BindCardContract {
    interface View :BaseView{
        fun showBindCardSuccess()
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        /**
         * Every concrete Presenter must implement this; all five arguments are plain Strings.
         */
        abstract fun bindCard(accountId:String,account:String,name:String,realName:String,type:String)
    }
}
