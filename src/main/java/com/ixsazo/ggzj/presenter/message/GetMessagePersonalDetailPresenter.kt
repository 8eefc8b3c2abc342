/*
 * Loads a user's personal detail by userId and drives the view through a full request cycle. A
 * progress indicator appears in onStart and disappears in onFinish. In between, the view shows
 * either the MessagePersonalInfo or an error text. Each callback first checks isAttach(), so a
 * detached view receives nothing, and the view itself is called null-safely.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.GetMessagePersonalDetailContract
import com.ixsazo.ggzj.data.message.MessagePersonalInfo
import com.ixsazo.ggzj.model.MessageModel

class GetMessagePersonalDetailPresenter(view: GetMessagePersonalDetailContract.View, model: MessageModel)
    : GetMessagePersonalDetailContract.Presenter(view, model) {

    override fun getMessagePersonalDetail(userId: String) {
        MessageModel.getMessagePersonalDetail(userId, object : JsonCallback<ResponseData<MessagePersonalInfo>>(
            object : TypeToken<ResponseData<MessagePersonalInfo>>() {}) {

            override fun onStart() {
                // The base onStart runs before the attach check, so its work happens even when the
                // view is no longer attached.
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

            override fun onSuccess(data: ResponseData<MessagePersonalInfo>) {
                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showPersonalDetail(data.result)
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
