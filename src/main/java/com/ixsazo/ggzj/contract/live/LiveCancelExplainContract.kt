/*
 * Pairs a view and presenter for cancelling a product explanation; cancelExplain takes group and
 * product ids, and the view's success callback takes a product id.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel

interface LiveCancelExplainContract {

    interface View :BaseView{
        fun showCancelExplainSuccess(productId:String)
    }

    abstract class Presenter(view: View,model:LiveModel): BasePresenter<View,LiveModel>(view,model){
        abstract fun cancelExplain(groupId:String,productId:String)
    }
}
