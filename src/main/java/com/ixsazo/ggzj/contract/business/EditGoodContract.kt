/*
 * Reuses AddGoodInfo as the edit request payload, the same type the add-good contract sends; the
 * success callback carries no data.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.AddGoodInfo
import com.ixsazo.ggzj.model.BusinessModel

interface EditGoodContract {
    interface View : BaseView {
        fun showEditGoodSuccess()
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun editGood(addGoodInfo: AddGoodInfo)
    }
}
