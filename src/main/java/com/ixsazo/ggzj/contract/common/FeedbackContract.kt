/*
 * Pairs a feedback View, whose only callback takes no data, with an abstract Presenter built from
 * that View and a CommonModel.
 */
package com.ixsazo.ggzj.contract.common

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :意见反馈操作
 */

interface FeedbackContract {
    interface View :BaseView{
        fun showFeedbackSuccess()
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun feedback(content:String)
    }
}
