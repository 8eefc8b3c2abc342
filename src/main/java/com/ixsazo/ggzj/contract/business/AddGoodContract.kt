/*
 * Pairs a view callback that carries no data with an abstract presenter request that takes an
 * AddGoodInfo, both bound to BusinessModel.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.AddGoodInfo
import com.ixsazo.ggzj.model.BusinessModel

interface AddGoodContract {
    interface View : BaseView {
        fun showAddGoodSuccess()

    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun addGood(addGoodInfo: AddGoodInfo)
    }
}
