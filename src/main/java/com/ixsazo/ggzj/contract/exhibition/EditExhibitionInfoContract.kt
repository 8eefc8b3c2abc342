/*
 * Couples an editExhibitionInfo request that takes an ExhibitionInfo with a view callback that
 * receives a possibly null ExhibitionInfo, both typed on ExhibitionModel through BasePresenter.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface EditExhibitionInfoContract {

    interface View : BaseView {
        fun showEditExhibitionSuccess(info: ExhibitionInfo?)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun editExhibitionInfo(info: ExhibitionInfo)
    }
}
