/*
 * Retrieves the message type list and presents it, showing a progress indicator while the request
 * runs. MessageModel performs the call, and this presenter only supplies a JsonCallback that turns
 * each lifecycle event into one view action. Each action is dropped when isAttach() is false.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.GetMessageTypeListContract
import com.ixsazo.ggzj.data.message.MessageTypeInfo
import com.ixsazo.ggzj.model.MessageModel

class GetMessageTypeListPresenter(view: GetMessageTypeListContract.View, model: MessageModel)
    : GetMessageTypeListContract.Presenter(view, model) {
    override fun getMessageTypeList() {
        MessageModel.getMessageTypeList(object : JsonCallback<ResponseData<List<MessageTypeInfo>>>(
            object : TypeToken<ResponseData<List<MessageTypeInfo>>>() {}) {

            override fun onStart() {
                super.onStart()

                if (!isAttach()) {
                    return
                }
                // The indicator is shown only when the view is attached at start; if the view
                // detaches mid-request, onFinish also skips hideProgress.
                view?.showProgress("获取数据中...")
            }

            override fun onFinish() {
                super.onFinish()

                if (!isAttach()) {
                    return
                }
                view?.hideProgress()
            }

            // A reply that parsed but carries a failure flag shows the server's errmsg rather than
            // the list.
            override fun onSuccess(data: ResponseData<List<MessageTypeInfo>>) {
                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showMessageTypeList(data.result)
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
