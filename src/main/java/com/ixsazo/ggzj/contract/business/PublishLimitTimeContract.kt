/*
 * Declares the view success callback and the abstract presenter, over BusinessModel, for
 * publishing a limit-time entry on one product.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel

/**

 * @Title: PublishLimitTimeContract

 * @Description: 商家发布限时抢购契约类

 */

interface PublishLimitTimeContract{

	interface View: BaseView {
		fun showPublishSuccess()
	}

	abstract class Presenter(view: View, model : BusinessModel) : BasePresenter<View, BusinessModel>(view, model){
		/**
		 * promotionPerLimit and promotionPeriod are Int while promotionDate stays a String, so
		 * formatting the date is the caller's job.
		 */
		abstract fun publishLimitTime(productId: String,
									  promotionDate: String,
									  promotionPerLimit: Int,
									  promotionPeriod: Int)

	}

}
