/*
 * Declares a detail lookup by a String id, and a view callback that receives a possibly null
 * ExhibitionGoodInfo, so implementations must handle a missing result.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface GetExhibitionGoodDetailContract {

    interface View : BaseView {
        fun showGoodDetail(info: ExhibitionGoodInfo?)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun getGoodDetail(id: String)
    }

}
