/*
 * Unlike the single-id delete contracts, both the request and the success callback carry the same
 * grade and specId pair, so an implementation can pass them back unchanged.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel

interface DeleteGoodSpecContract {
    interface View : BaseView {
        fun showDeleteSpecSuccess(grade: Int, specId: String)
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun deleteGoodSpec(grade: Int, specId: String)
    }
}
