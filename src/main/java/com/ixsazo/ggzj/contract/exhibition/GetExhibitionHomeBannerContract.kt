/*
 * Declares a parameterless banner request and a view callback that takes a non-null List of
 * ExhibitionHomeBannerInfo, the same element type the star banner contract uses.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.exhibition.ExhibitionHomeBannerInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface GetExhibitionHomeBannerContract {

    interface View : BaseView {
        fun showBannerList(list: List<ExhibitionHomeBannerInfo>)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun getExhibitionHomeBanner()
    }

}
