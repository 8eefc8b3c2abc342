/*
 * Pairs a no-argument success callback on the view with an abstract presenter, built over
 * BusinessModel, whose single action takes one OpenShopInfo.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.OpenShopInfo
import com.ixsazo.ggzj.model.BusinessModel

/**

 * @Title: OpenShopContract

 * @Description: 开通店铺协议类

 */

interface OpenShopContract{

    interface View: BaseView {
        fun shopOpenShopSuccess()
    }

    abstract class Presenter(view: View, model : BusinessModel) : BasePresenter<View, BusinessModel>(view, model){
        /**
         * Receives all shop fields as a single OpenShopInfo object rather than as separate
         * parameters.
         */
        abstract fun openShop(openShopInfo: OpenShopInfo)
    }

}
