/*
 * Same shape as SwitchProductStateContract, but the presenter action is keyed by productId and the
 * view is a separate interface.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel

/**

 * @Title: SwitchSelfGoodStatusContract

 * @Description: 切换商家自营商品状态契约类（秒上秒下）

 */

interface SwitchSelfGoodStatusContract{

	interface View: BaseView {
		fun showSwitchStateSuccess()
	}

	abstract class Presenter(view: View, model : BusinessModel) : BasePresenter<View, BusinessModel>(view, model){
		/**
		 * No status argument is passed, so the caller cannot pick the new state.
		 */
		abstract fun switchSelfGoodStatus(productId: String)
	}

}
