/*
 * Changes an order's price given orderSn and payAmount, both typed as String rather than numbers;
 * the success callback carries no data back to the view.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel

interface ModifyOrderPriceContract {
    interface View : BaseView {
        fun showModifySuccess()
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun modifyOrderPrice(orderSn: String, payAmount: String)
    }
}
