/*
 * Pairs a view and presenter for sending a gift, named by giftId, to a live group; the view's
 * success callback carries no data.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel

interface SendGiftContract {
    interface View :BaseView{
        fun showSendGiftSuccess()
    }

    abstract class Presenter(view: View,model:LiveModel): BasePresenter<View,LiveModel>(view,model){
        abstract fun sendGift(groupId:String,giftId:String)
    }
}
