/*
 * Asks MessageModel to collect the message identified by infoId and reports the Boolean result to
 * the view. On a successful response, data.result goes to showCollectResult. On a refused response
 * or a request error, an error text is shown. Each view call is gated by isAttach.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.CollectMessageContract
import com.ixsazo.ggzj.model.MessageModel

class CollectMessagePresenter(view: CollectMessageContract.View, model: MessageModel) : CollectMessageContract.Presenter(view, model) {
    override fun collectMessage(infoId: String) {
        // The TypeToken subclass preserves ResponseData<Boolean> at runtime, so the JSON body can
        // be parsed as that type.
        MessageModel.collectMessage(infoId,object :JsonCallback<ResponseData<Boolean>>(object :TypeToken<ResponseData<Boolean>>(){}){
            override fun onStart() {
                super.onStart()
                if (isAttach){
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Boolean>) {
                if (isAttach){
                    if (data.isSuccess){
                        // data.result is the Boolean from the server, passed on unchanged.
                        view?.showCollectResult(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Failures reported by JsonCallback land here, and only the message text is shown.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
