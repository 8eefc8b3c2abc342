/*
 * Fetches the list of message push types, a request that takes no arguments, and shows it in the
 * view. The view shows progress on start and hides it on finish. In between, it shows either the
 * parsed List<MessagePushTypeInfo> or an error message. Each step is skipped unless isAttach()
 * returns true.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.GetMessagePushTypeContract
import com.ixsazo.ggzj.data.message.MessagePushTypeInfo
import com.ixsazo.ggzj.model.MessageModel

class GetMessagePushTypePresenter(view: GetMessagePushTypeContract.View, model: MessageModel)
    : GetMessagePushTypeContract.Presenter(view, model) {

    override fun getMessagePushType() {
        // The parsing target is a ResponseData wrapping a List, so the TypeToken subclass is what
        // carries the element type into the JSON callback.
        MessageModel.getMessagePushType(object : JsonCallback<ResponseData<List<MessagePushTypeInfo>>>(
            object : TypeToken<ResponseData<List<MessagePushTypeInfo>>>() {}) {

            override fun onStart() {
                super.onStart()

                if (!isAttach()) {
                    return
                }
                view?.showProgress("获取数据中...")
            }

            override fun onFinish() {
                super.onFinish()

                if (!isAttach()) {
                    return
                }
                view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<List<MessagePushTypeInfo>>) {
                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showMessagePushTypeList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is ignored; only the message is shown.
            override fun onError(errcode: Int, errmsg: String) {

                if (isAttach()) {
                    view?.showError(errmsg)
                }

            }

        })
    }
}
