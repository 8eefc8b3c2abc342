/*
 * Pairs a view callback for a deleted address with an abstract presenter over GoodModel that
 * deletes the address with the given id.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface DeleteAddressContract {

    interface View : BaseView {
        fun deleteSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun deleteAddress(
            id: String
        )
    }

}
