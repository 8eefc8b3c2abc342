/*
 * Fetches good rules without arguments; unlike the ad lists, the view receives a nullable
 * java.util.ArrayList, so showGoodRuleList must handle a null list.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.GoodRuleInfo
import com.ixsazo.ggzj.model.BusinessModel
import java.util.ArrayList

interface GetGoodRuleListContract {
    interface View : BaseView {
        fun showGoodRuleList(list: ArrayList<GoodRuleInfo>?)
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun getGoodRuleList()
    }
}
