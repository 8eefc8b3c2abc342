/*
 * Pairs a view callback for a changed cart item spec with an abstract presenter over GoodModel
 * that sends the new spec as one CartEditSpecInfo.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.CartEditSpecInfo
import com.ixsazo.ggzj.model.GoodModel

interface EditCartSpecContract {

    interface View : BaseView {
        fun editSpecSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun editCartSpec(
            info: CartEditSpecInfo
        )
    }

}
