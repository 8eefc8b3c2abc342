/*
 * Fetches one advertised good by id through MessageModel and passes the parsed reply to the
 * contract's view. The anonymous JsonCallback handles the request lifecycle. onStart and onFinish
 * only run their base hooks. onSuccess branches on the response's success flag, and onError
 * forwards the error message. Every view call is guarded by isAttach() and a null-safe view
 * reference.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.GetMessageGoodDetailContract
import com.ixsazo.ggzj.data.business.AdGoodInfo
import com.ixsazo.ggzj.model.MessageModel

class GetMessageGoodDetailPresenter(view: GetMessageGoodDetailContract.View, model: MessageModel)
    : GetMessageGoodDetailContract.Presenter(view, model) {

    override fun getMessageGoodDetail(id: String) {

        // The anonymous TypeToken subclass keeps the full generic type ResponseData<AdGoodInfo> at
        // runtime, which erasure would otherwise lose, so the callback can parse the nested
        // payload.
        MessageModel.getMessageGoodDetail(id,object : JsonCallback<ResponseData<AdGoodInfo>>(
            object : TypeToken<ResponseData<AdGoodInfo>>() {}) {

            override fun onStart() {
                super.onStart()

                if (!isAttach()) {
                    return
                }

            }

            override fun onFinish() {
                super.onFinish()

                if (!isAttach()) {
                    return
                }

            }

            override fun onSuccess(data: ResponseData<AdGoodInfo>) {
                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showGoodDetail(data.result)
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
