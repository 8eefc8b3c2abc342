/*
 * Pairs a view that shows the user's own coupons as CouponInfo with an abstract presenter over
 * GoodModel that requests them for one product id.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.data.CouponInfo
import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface GetMyCouponListContract {

    interface View : BaseView {
        fun showMyCouponList(list: List<CouponInfo>)
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun getMyCouponList(
            productId: String
        )
    }

}
