/*
 * Pairs a view callback for a recorded exhibition share with an abstract presenter over
 * ExhibitionModel that reports a share from an Int type and a reference id.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.ExhibitionModel

interface ReportExhibitionShareContract {

    interface View : BaseView {
        fun showShareCountSuccess()
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun reportExhibitionShare(
            type: Int,
            refId: String
        )
    }

}
