/*
 * Declares the add-good pairing: a view callback that receives a possibly null ExhibitionGoodInfo,
 * and an abstract presenter built from that view and an ExhibitionModel.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.distribution.ExhibitionAddGoodInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface AddExhibitionGoodContract {

    interface View : BaseView {
        /**
         * The argument is nullable, so implementations must handle a null good.
         */
        fun showAddExhibitionSuccess(info: ExhibitionGoodInfo?)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun addExhibitionGood(addGoodInfo: ExhibitionAddGoodInfo)
    }
}
