/*
 * Home goods category contract: getGoodType takes no arguments, runs through a presenter over
 * HomeModel, and hands the view a non-null list of HomeTypeInfo.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.home.HomeTypeInfo
import com.ixsazo.ggzj.model.HomeModel

interface GetHomeGoodTypeContract {
    interface View : BaseView {
        fun showGoodType(list: List<HomeTypeInfo>)
    }

    abstract class Presenter(view: View, model: HomeModel) :
        BasePresenter<View, HomeModel>(view, model) {
        abstract fun getGoodType()
    }
}
