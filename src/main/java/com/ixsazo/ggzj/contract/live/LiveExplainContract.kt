/*
 * Pairs a view and presenter for starting a product explanation in a live group; explain takes
 * group and product ids, and the view's success callback takes a product id.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel

interface LiveExplainContract {

    interface View :BaseView{
        fun showExplainSuccess(productId:String)
    }

    abstract class Presenter(view: View,model:LiveModel): BasePresenter<View,LiveModel>(view,model){
        abstract fun explain(groupId:String,productId:String)
    }
}
