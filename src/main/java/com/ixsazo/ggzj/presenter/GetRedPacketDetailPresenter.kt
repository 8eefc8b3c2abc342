/*
 * Asks CommonModel for one red packet's details by id and sends the typed reply to the contract
 * view. The anonymous JsonCallback gets a TypeToken so that the generic
 * ResponseData<RedPacketInfo> can be parsed. Each hook checks isAttach before it touches the view.
 * A reply with isSuccess set shows data.result, while a failed reply and a transport error both
 * end in showError with their message.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.GetRedPacketDetailContract
import com.ixsazo.ggzj.data.common.RedPacketInfo
import com.ixsazo.ggzj.model.CommonModel

class GetRedPacketDetailPresenter(view: GetRedPacketDetailContract.View, model: CommonModel) :
        GetRedPacketDetailContract.Presenter(view, model) {

    override fun getRedPacketDetail(id: String) {
        // The anonymous TypeToken subclass keeps the nested generic type at runtime, which a plain
        // class literal would lose to erasure.
        CommonModel.getRedPacketDetail(id, object : JsonCallback<ResponseData<RedPacketInfo>>(object :
                TypeToken<ResponseData<RedPacketInfo>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach) view?.showProgress("请求中...")
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<RedPacketInfo>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showRedPacketDetail(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
