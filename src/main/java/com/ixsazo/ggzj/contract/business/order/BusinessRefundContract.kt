/*
 * Defines the view success callback and abstract presenter, over BusinessModel, for the business's
 * decision on a refund request.
 */
package com.ixsazo.ggzj.contract.business.order

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel

/**

 * @Title: BusinessRefundContract

 * @Description: 商家同意或者拒绝退款协议类

 */

interface BusinessRefundContract{

	interface View: BaseView {
		fun showRefundSuccess()
	}

	abstract class Presenter(view: View, model : BusinessModel) : BasePresenter<View, BusinessModel>(view, model){
		/**
		 * The decision arrives as the status string, with note carried alongside it and id naming
		 * the request.
		 */
		abstract fun businessRefund(id: String, note: String, status: String)
	}

}
