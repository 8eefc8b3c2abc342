/*
 * Pairs a presenter that acts on a red packet by its id through CommonModel with a view whose only
 * callback, showGetRedPacketSuccess, carries no data.
 */
package com.ixsazo.ggzj.contract

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :open (receive) a red packet
 */

interface GetRedPacketContract {
    interface View :BaseView{
        fun showGetRedPacketSuccess()
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun getRedPacket(id: String)
    }
}
