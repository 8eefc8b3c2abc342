/*
 * Declares a success callback and an abstract presenter over BusinessModel whose single action
 * takes no arguments at all.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel

/**

 * @Title: WithdrawQualityBusinessContract

 * @Description: 撤销优质商家契约类

 */

interface WithdrawQualityBusinessContract{

    interface View: BaseView {
        fun showWithdrawSuccess()
    }

    abstract class Presenter(view: View, model : BusinessModel) : BasePresenter<View, BusinessModel>(view, model){
        /**
         * With no parameters, anything identifying the business must come from the presenter or
         * its model.
         */
        abstract fun withdrawQualityBusiness()
    }

}
