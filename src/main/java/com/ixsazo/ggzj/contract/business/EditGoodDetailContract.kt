/*
 * Fetches by a String id and returns an EditGoodDetail to the view; the callback's parameter is
 * non-null, so a missing detail cannot be passed through it.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.EditGoodDetail
import com.ixsazo.ggzj.model.BusinessModel

interface EditGoodDetailContract {
    interface View : BaseView {
        fun showEditGoodDetail(detail: EditGoodDetail)
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun getGoodDetail(id: String)
    }
}
