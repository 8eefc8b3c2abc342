/*
 * Backs submitNonOrder, which takes orderSn, payType and addressId; on success the view receives a
 * PayInfo from the presenter package.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.PayInfo

interface SubmitNonOrderContract {
    interface View: BaseView {
        fun showSubmitOrderSuccess(payInfo: PayInfo)
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun submitNonOrder(orderSn: String, payType: String, addressId: String)
    }
}
