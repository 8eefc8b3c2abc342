/*
 * Declares a delete request that takes a good's id as a String, and a view callback with no
 * arguments, so the view gets no deleted data back.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.ExhibitionModel

interface ExhibitionDeleteGoodContract {

    interface View : BaseView {
        fun showDeleteGoodSuccess()
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun deleteGood(id: String)
    }

}
