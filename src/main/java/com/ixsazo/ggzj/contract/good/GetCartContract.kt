/*
 * Pairs a view that shows the cart as a list of CartInfo with an abstract presenter over GoodModel
 * that fetches it without arguments.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.CartInfo
import com.ixsazo.ggzj.model.GoodModel

interface GetCartContract {

    interface View : BaseView {
        fun showCart(list: List<CartInfo>)
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun getCartList()
    }

}
