/*
 * Pairs a view that shows a list of AddressInfo with an abstract presenter over GoodModel that
 * fetches all addresses without arguments or paging.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.data.AddressInfo
import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.GoodModel

interface GetAddressListContract {

    interface View : BaseView {
        fun showAddressList(list: List<AddressInfo>)
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun getAddressList()
    }

}
