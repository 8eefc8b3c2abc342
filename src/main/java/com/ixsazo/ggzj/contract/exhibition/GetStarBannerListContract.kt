/*
 * Declares a parameterless star banner request whose view callback receives a non-null List of
 * ExhibitionHomeBannerInfo, the element type the home banner contract also uses.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.exhibition.ExhibitionHomeBannerInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface GetStarBannerListContract {

    interface View : BaseView {
        fun showStarBannerList(list: List<ExhibitionHomeBannerInfo>)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun getStarBannerList()
    }

}
