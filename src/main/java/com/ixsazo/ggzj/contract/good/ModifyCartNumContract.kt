/*
 * Changes a cart entry's quantity, given its id and an Int quantity; the view's modifyCartSuccess
 * callback carries no data.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface ModifyCartNumContract {
    interface View: BaseView {
        fun modifyCartSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun modifyCartNum(id: String, quantity: Int)
    }
}
