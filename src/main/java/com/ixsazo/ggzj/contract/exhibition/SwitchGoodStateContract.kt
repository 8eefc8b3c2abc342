/*
 * Pairs a view callback for a successful good state switch with an abstract presenter over
 * ExhibitionModel that switches the good with a given id.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.ExhibitionModel

interface SwitchGoodStateContract {

    interface View : BaseView {
        fun showSwitchGoodSuccess()
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun switchGoodState(
            id: String
        )
    }

}
