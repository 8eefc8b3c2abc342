/*
 * Claims a red packet by id through CommonModel and reports only whether the claim worked. The
 * reply is parsed as ResponseData<Any>; its payload is not read, and only isSuccess and errmsg are
 * used. A progress message is shown when the callback starts and hidden when it finishes. Every
 * view call is skipped once isAttach is false.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.GetRedPacketContract
import com.ixsazo.ggzj.model.CommonModel

class GetRedPacketPresenter(view: GetRedPacketContract.View, model: CommonModel) :
        GetRedPacketContract.Presenter(view, model) {

    override fun getRedPacket(id: String) {
        CommonModel.getRedPacket(id, object : JsonCallback<ResponseData<Any>>(object :
                TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach) view?.showProgress("领取中...")
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        // showGetRedPacketSuccess takes no argument, so the view learns only that
                        // the claim succeeded.
                        view?.showGetRedPacketSuccess()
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
