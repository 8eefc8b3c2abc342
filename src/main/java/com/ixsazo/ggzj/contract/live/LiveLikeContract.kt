/*
 * Pairs a view and presenter for liking a live group; liveLike sends a group id with a count, and
 * the view's success callback carries no data.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel

interface LiveLikeContract {

    interface View :BaseView{
        fun showLiveLikeSuccess()
    }

    abstract class Presenter(view: View,model:LiveModel): BasePresenter<View,LiveModel>(view,model){
        abstract fun liveLike(groupId:String,count:Int)
    }
}
