/*
 * Pairs a view and presenter for short video likes; the request carries only a video id, and the
 * success callback gets a Boolean like flag.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel

interface ShortVideoLikeContract {

    interface View :BaseView{
        fun showShortVideoLikeSuccess(like:Boolean)
    }

    abstract class Presenter(view: View,model:LiveModel): BasePresenter<View,LiveModel>(view,model){
        abstract fun shortVideoLike(videoId:String)
    }
}
