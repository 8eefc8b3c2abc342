/*
 * Declares a parameterless count request whose result reaches the view as a possibly null
 * ExhibitionSeeDataInfo, so implementations must handle a missing result.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.exhibition.ExhibitionSeeDataInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface GetSeeDataCountContract {

    interface View : BaseView {
        fun showSeeData(info: ExhibitionSeeDataInfo?)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun getSeeDataCount()
    }

}
