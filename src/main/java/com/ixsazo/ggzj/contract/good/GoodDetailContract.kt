/*
 * Loads goods detail by id; unlike the other contracts here, its view has two outcomes: a
 * GoodDetail and a separate overdue callback with no data.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.GoodDetail
import com.ixsazo.ggzj.model.GoodModel

interface GoodDetailContract {
    interface View: BaseView {
        /**
         * detail is nullable, so implementations must handle a null result.
         */
        fun showGoodDetail(detail: GoodDetail?)

        fun showGoodOverdue()
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun getGoodDetail(id: String)
    }
}
