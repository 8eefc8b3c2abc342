/*
 * Declares a parameterless presenter request and a view callback that receives a GoodIdInfo;
 * concrete presenters get the view and BusinessModel through the constructor.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.GoodIdInfo
import com.ixsazo.ggzj.model.BusinessModel

interface CreateGoodIdContract {
    interface View : BaseView {
        fun showGoodId(info: GoodIdInfo)
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun createGoodId()
    }
}
