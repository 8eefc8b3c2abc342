/*
 * Home direct contract over HomeModel: homeDirect takes no arguments, and showHomeDirect accepts a
 * nullable HomeDirectInfo, so the view must handle a missing result.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.home.HomeDirectInfo
import com.ixsazo.ggzj.model.HomeModel

interface HomeDirectContract {
    interface View : BaseView {
        fun showHomeDirect(info: HomeDirectInfo?)
    }

    abstract class Presenter(view: View, model: HomeModel) :
        BasePresenter<View, HomeModel>(view, model) {
        abstract fun homeDirect()
    }
}
