/*
 * Defines the view callback and abstract presenter, over BusinessModel, for an application whose
 * only input is a payment type.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.good.PayInfo

/**

 * @Title: QualityApplyContract

 * @Description: 优质商家申请协议类

 */

interface QualityApplyContract{

    interface View: BaseView {
        /**
         * payInfo is nullable, so implementations must handle a success that carries no payment
         * data.
         */
        fun showQualityApplySuccess(payInfo: PayInfo?)
    }

    abstract class Presenter(view: View, model : BusinessModel) : BasePresenter<View, BusinessModel>(view, model){
        abstract fun qualityApply(payType: String)
    }

}
