/*
 * Submits an order with its specs, receiving address, coupon and pay type; on success the view
 * receives a PayInfo.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.OrderSpec
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.PayInfo

interface SubmitOrderContract {
    interface View: BaseView {
        /**
         * Has the same name and signature as the callback in SubmitNonOrderContract, so one class
         * can implement both views with a single method.
         */
        fun showSubmitOrderSuccess(payInfo: PayInfo)
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {

        /**
         * specList is required; couponId is a required string even when no coupon applies.
         */
        abstract fun submitOrder(submitType: String, payType: String, receiveAddrId: String,
                                 couponId: String, specList: List<OrderSpec>)
    }
}
