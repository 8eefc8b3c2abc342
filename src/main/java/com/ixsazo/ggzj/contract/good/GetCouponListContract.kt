/*
 * Pairs a view that shows a list of CouponInfo with an abstract presenter over GoodModel that
 * requests the coupons for one product.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.data.CouponInfo
import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface GetCouponListContract {

    interface View : BaseView {
        fun showCouponList(list: List<CouponInfo>)
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun getCouponList(
            productId: String// 商品ID
        )
    }

}
