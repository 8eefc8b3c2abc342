/*
 * Declares an edit request carrying an OpenShopInfo and a no-argument success callback on the
 * view, with the presenter bound to BusinessModel.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.OpenShopInfo
import com.ixsazo.ggzj.model.BusinessModel

interface EditOpenShopContract {
    interface View : BaseView {
        fun editShopSuccess()
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun editOpenShop(openShopInfo: OpenShopInfo)
    }
}
