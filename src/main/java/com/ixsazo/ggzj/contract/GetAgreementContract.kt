/*
 * Pairs a presenter that requests an agreement by its code through CommonModel with a view that
 * receives the resulting AgreementInfo. BasePresenter holds the view and model that the
 * constructor receives.
 */
package com.ixsazo.ggzj.contract

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.AgreementInfo
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :fetch an agreement text by its code
 */

interface GetAgreementContract {
    interface View :BaseView{
        fun showAgreement(info: AgreementInfo)
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun getAgreement(code: String)
    }
}
