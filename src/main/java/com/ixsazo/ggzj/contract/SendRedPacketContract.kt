/*
 * Pairs a presenter that sends a red packet through CommonModel with a view that receives the
 * resulting RedPacketInfo. The amount is passed as a Double, and code, receiver name, nickname,
 * description and title are passed as strings.
 */
package com.ixsazo.ggzj.contract

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.RedPacketInfo
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :send a red packet in a chat
 */

interface SendRedPacketContract {
    interface View :BaseView{
        fun showSendRedPacketSuccess(info: RedPacketInfo)
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun sendRedPacket(amount: Double, code: String, receivedUserName: String, receivedNickname: String, description: String, title: String)
    }
}
