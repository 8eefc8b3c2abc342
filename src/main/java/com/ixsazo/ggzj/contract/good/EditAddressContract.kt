/*
 * Pairs a view callback for an edited address with an abstract presenter over GoodModel that takes
 * the same fields as adding one, plus the id of the address to change.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface EditAddressContract {

    interface View : BaseView {
        fun editAddressSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun editAddress(
            id: String,
            name: String,
            phone: String,
            postCode: String,
            province: String,
            city: String,
            region: String,
            detailAddress: String,
            isDefault: Boolean
        )
    }

}
