/*
 * Pairs a no-data success callback with an abstract presenter over BusinessModel that switches a
 * product's state given only its id.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel

/**

 * @Title: SwitchProductStateContract

 * @Description: 商家切换商品状态契约类

 */

interface SwitchProductStateContract{

    interface View: BaseView {
        fun showSwitchStateSuccess()
    }

    abstract class Presenter(view: View, model : BusinessModel) : BasePresenter<View, BusinessModel>(view, model){
        /**
         * Only the id is passed, so the caller has no way to name the target state.
         */
        abstract fun switchProductState(id: String)
    }

}
