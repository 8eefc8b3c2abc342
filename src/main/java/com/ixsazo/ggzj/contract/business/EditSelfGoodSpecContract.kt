/*
 * The success callback takes the same EditSpecInfo type the request sends, so an implementation
 * can return the edited spec to the view after a successful edit.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.EditSpecInfo
import com.ixsazo.ggzj.model.BusinessModel

interface EditSelfGoodSpecContract {
    interface View : BaseView {
        fun editSpecSuccess(specInfo: EditSpecInfo)
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun editSelfGoodSpec(editSpecInfo: EditSpecInfo)
    }
}
