/*
 * Pairs a view callback for a coupon that was obtained with an abstract presenter over GoodModel
 * that gets the coupon with the given couponId.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface GetCouponContract {

    interface View : BaseView {
        fun showGetCouponSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun getCoupon(
            couponId: String
        )
    }

}
