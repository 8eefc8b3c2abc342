/*
 * Sets up the edit flow the same way as the add contract: the presenter's edit request takes an
 * ExhibitionAddGoodInfo, and the view callback receives a possibly null ExhibitionGoodInfo.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.distribution.ExhibitionAddGoodInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface EditExhibitionGoodContract {

    interface View : BaseView {
        fun showEditExhibitionSuccess(goodInfo: ExhibitionGoodInfo?)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        /**
         * Takes the same ExhibitionAddGoodInfo type that the add contract uses for its request.
         */
        abstract fun editExhibitionGood(addGoodInfo: ExhibitionAddGoodInfo)
    }
}
