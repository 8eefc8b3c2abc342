/*
 * Banner contract whose presenter is typed over GoodModel rather than HomeModel, so
 * implementations are built with that model; the view receives the banners as a non-null list.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.home.HomeBannerInfo
import com.ixsazo.ggzj.model.GoodModel

interface GetHomeBannerContract {
    interface View : BaseView {
        fun showHomeBanner(list: List<HomeBannerInfo>)
    }

    abstract class Presenter(view: View, model: GoodModel) :
        BasePresenter<View, GoodModel>(view, model) {
        abstract fun getHomeBanner()
    }
}
