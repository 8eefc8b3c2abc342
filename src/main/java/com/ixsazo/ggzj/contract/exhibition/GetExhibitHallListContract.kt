/*
 * Declares a parameterless request for the hall list and a view callback that takes a non-null
 * List of ExhibitHallInfo, so implementations pass a list, possibly empty, rather than null.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.exhibition.ExhibitHallInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface GetExhibitHallListContract {

    interface View : BaseView {
        fun showHallList(list: List<ExhibitHallInfo>)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun getExhibitHallList()
    }

}
