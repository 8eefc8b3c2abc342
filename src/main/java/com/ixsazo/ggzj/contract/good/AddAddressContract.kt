/*
 * Pairs a view callback for a successfully added address with an abstract presenter over GoodModel
 * that adds an address from contact, postal and region fields plus a default flag.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface AddAddressContract {

    interface View : BaseView {
        fun addAddressSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun addAddress(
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
