/*
 * Pairs a view and presenter for focusing on a user, given by user id; success reaches the view
 * with no data.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel

interface ShortVideoFocusContract {

    interface View :BaseView{
        fun showFocusSuccess()
    }

    abstract class Presenter(view: View,model:LiveModel): BasePresenter<View,LiveModel>(view,model){
        abstract fun shortVideoFocus(userId:String)
    }
}
