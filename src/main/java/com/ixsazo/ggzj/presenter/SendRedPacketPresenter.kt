/*
 * Sends a red packet through CommonModel and passes the outcome to the view. A JsonCallback built
 * around a TypeToken follows the request: onStart shows a progress message, onFinish hides it, and
 * onSuccess or onError reports the result. Each callback checks isAttach() before touching the
 * view, so a response that arrives after the view is gone is dropped.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.SendRedPacketContract
import com.ixsazo.ggzj.data.common.RedPacketInfo
import com.ixsazo.ggzj.model.CommonModel

class SendRedPacketPresenter(view: SendRedPacketContract.View, model: CommonModel) : SendRedPacketContract.Presenter(view, model) {
    override fun sendRedPacket(amount: Double, code: String, receivedUserName: String, receivedNickname: String, description: String, title: String) {
        // The anonymous TypeToken subclass keeps the full generic type
        // ResponseData<RedPacketInfo>, which Gson needs to parse the body despite type erasure.
        CommonModel.sendRedPacket(amount, code, receivedUserName, receivedNickname, description, title, object : JsonCallback<ResponseData<RedPacketInfo>>(object : TypeToken<ResponseData<RedPacketInfo>>() {
        }) {

            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                    view?.showProgress("发送中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<RedPacketInfo>) {
                if (isAttach()) {
                    // A parsed response can still carry a server-side failure. isSuccess separates
                    // that case from a transport failure, which arrives in onError instead.
                    if (data.isSuccess) {
                        view?.showSendRedPacketSuccess(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
