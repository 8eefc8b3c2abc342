/*
 * Pairs a view callback for removed collected goods with an abstract presenter over GoodModel
 * whose single call takes a list of ids.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface DeleteCollectContract {

    interface View : BaseView {
        fun showDeleteCollect()
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun deleteCollect(
            ids: List<String>
        )
    }

}
