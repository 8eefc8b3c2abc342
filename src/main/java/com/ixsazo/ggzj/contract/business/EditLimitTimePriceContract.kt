/*
 * Takes an EditSpecInfo, the same payload type the self-good spec edit contract uses, but its
 * success callback returns nothing to the view.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.EditSpecInfo
import com.ixsazo.ggzj.model.BusinessModel

interface EditLimitTimePriceContract {
    interface View : BaseView {
        fun showEditPriceSuccess()
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun editLimitTimePrice(editSpecInfo: EditSpecInfo)
    }
}
