/*
 * Declares a detail lookup by a String id whose view callback takes a non-null ExhibitionInfo.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.model.ExhibitionModel

/**
 * Declared as a class rather than an interface, although it holds only nested types.
 */
class GetExhibitorDetailContract {
    interface View : BaseView {
        fun showExhibitionDetail(info: ExhibitionInfo)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun getExhibitorDetail(id: String)
    }
}
