/*
 * Pairs a view and presenter for paying for live hot time; payLiveHot takes a code, a hot time id
 * and a type, and success reaches the view with no data.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel

interface PayLiveHotContract {
    interface View :BaseView{
        fun showPayLiveHotSuccess()
    }

    abstract class Presenter(view: View,model:LiveModel): BasePresenter<View,LiveModel>(view,model){
        abstract fun payLiveHot(code:String,hotTimeId:String,type:String)
    }
}
