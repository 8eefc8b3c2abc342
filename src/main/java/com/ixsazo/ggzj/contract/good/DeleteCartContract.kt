/*
 * Pairs a view callback for deleted cart entries with an abstract presenter over GoodModel whose
 * single call takes a list of ids.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface DeleteCartContract {

    interface View : BaseView {
        fun showDeleteCartSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun deleteCart(
            id: List<String>
        )
    }

}
