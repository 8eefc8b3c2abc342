/*
 * Asks whether a product is collected: hasCollectGood takes a productId, and the view receives the
 * answer as a Boolean.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface HasCollectGoodContract {
    interface View: BaseView {
        fun showHasCollectGood(collect: Boolean)
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun hasCollectGood(productId: String)
    }
}
