/*
 * Declares a parameterless request for exhibition info that passes no id, and a view callback that
 * receives a possibly null ExhibitionInfo.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface GetExhibitionInfoContract {

    interface View : BaseView {
        fun showExhibitionInfo(info: ExhibitionInfo?)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun getExhibitionInfo()
    }

}
