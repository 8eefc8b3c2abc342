/*
 * Declares the sign-up request: nine arguments describing the exhibitor, its hall, logo,
 * description and payment go to the presenter, and the view receives a non-null PayInfo.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.ExhibitionModel
import com.ixsazo.ggzj.presenter.good.PayInfo

interface ExhibitionSignUpContract {

    interface View : BaseView {
        fun showSignUpSuccess(payInfo: PayInfo)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        /**
         * payAmount is an Int, while all the other eight arguments are Strings.
         */
        abstract fun exhibitionSignUp(
                name: String,
                address: String,
                leaderName: String,
                leaderPhone: String,
                hallId: String,
                logoUrl: String,
                description: String,
                payType: String,
                payAmount: Int
        )
    }

}
