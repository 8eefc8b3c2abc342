/*
 * Pairs a view and presenter for sharing a short video by id; the outer type is a class with no
 * members of its own, holding only the nested types.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel

class ShortVideoShareContract {

    interface View :BaseView{
        fun showShareSuccess()
    }

    abstract class Presenter(view: View,model:LiveModel): BasePresenter<View,LiveModel>(view,model){
        abstract fun shortVideoShare(videoId:String)
    }
}
