/*
 * Pairs a view callback for a successful refund application with an abstract presenter over
 * GoodModel that applies for a refund on an orderSn and skuId.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface ApplyRefundContract {

    interface View : BaseView {
        fun showApplyRefundSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        /**
         * Amount is a Double and count an Int; all pictures travel in the single pics String, and
         * the return method is chosen by the Int returnType.
         */
        abstract fun applyRefund(
            orderSn: String,
            reason: String,
            returnAmount: Double,
            returnCount: Int,
            returnName: String,
            returnPhone: String,
            returnType: Int,
            pics: String,
            skuId: String
        )
    }

}
