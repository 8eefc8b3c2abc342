/*
 * Declares a parameterless price request whose view callback takes a non-null
 * ExhibitionSignUpPriceInfo, so implementations must supply a value rather than null.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.exhibition.ExhibitionSignUpPriceInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface GetSignUpPriceContract {


    interface View : BaseView {
        fun showSignUpPrice(priceInfo: ExhibitionSignUpPriceInfo)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun getSignUpPrice()
    }

}
