/*
 * Pairs a View with a Presenter for one request keyed by a group id. The View callback carries no
 * data, so it can only mark completion.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel

/**
 * .进入直播间
 */
interface IntoLiveRoomContract {
    interface View : BaseView {
        //    进入直播间成功
        fun showIntoLiveRoom()
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun intoLiveRoom(groupId: String)
    }
}
