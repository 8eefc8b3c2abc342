/*
 * Fetches a shop by String id and passes an OpenShopDetail to the view; the parameter is nullable,
 * so the view must handle a missing detail.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.OpenShopDetail
import com.ixsazo.ggzj.model.BusinessModel

interface GetShopInfoContract {
    interface View : BaseView {
        fun showShopDetail(detail: OpenShopDetail?)
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun getShopInfo(id: String)
    }
}
