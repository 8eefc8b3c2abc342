/*
 * Pairs an abstract presenter request and a view callback that both take the same
 * UploadGoodSpecInfo type, so an implementation can hand the submitted spec back to the view.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.event.UploadGoodSpecInfo
import com.ixsazo.ggzj.model.BusinessModel

interface AddGoodSpecContract {
    interface View : BaseView {
        fun showAddGoodSpecSuccess(info: UploadGoodSpecInfo)
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun addGoodSpec(specInfo: UploadGoodSpecInfo)
    }
}
