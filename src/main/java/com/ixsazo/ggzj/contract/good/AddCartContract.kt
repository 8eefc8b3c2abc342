/*
 * Pairs a view callback for a successful cart addition with an abstract presenter over GoodModel
 * that adds the item described by one OrderSpec.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.OrderSpec
import com.ixsazo.ggzj.model.GoodModel

interface AddCartContract {

    interface View : BaseView {
        fun addCartSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun addCart(
            orderSpec: OrderSpec
        )
    }

}
