/*
 * Pairs a view and presenter for reporting a short video habit made of a type id, a type name and
 * a description; success reaches the view with no data.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel

interface ShortVideoHabitContract {

    interface View :BaseView{
        fun showReportHabitSuccess()
    }

    abstract class Presenter(view: View,model:LiveModel): BasePresenter<View,LiveModel>(view,model){
        abstract fun shortVideoHabit(typeId:String,typeName:String,description:String)
    }
}
