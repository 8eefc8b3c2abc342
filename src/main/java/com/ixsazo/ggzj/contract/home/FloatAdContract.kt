/*
 * Links a floating home ad to a presenter over HomeModel: getFloatAd takes no arguments, and the
 * view receives a non-null FloatAdInfo through showHomeFloatAd.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.home.FloatAdInfo
import com.ixsazo.ggzj.model.HomeModel

interface FloatAdContract {
    interface View : BaseView {
        fun showHomeFloatAd(info: FloatAdInfo)
    }

    abstract class Presenter(view: View, model: HomeModel) :
        BasePresenter<View, HomeModel>(view, model) {

        abstract fun getFloatAd()
    }
}
