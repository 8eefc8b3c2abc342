/*
 * Asks CommonModel for the message detail identified by id and tells the view whether the request
 * succeeded. The response is typed as Any and its result is never read, because showMessageDetail
 * takes no data. Both onStart and onFinish only call isAttach() and do not touch the view.
 */
package com.ixsazo.ggzj.presenter.mine

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.mine.GetMessageDetailContract
import com.ixsazo.ggzj.model.CommonModel

class GetMessageDetailPresenter(view: GetMessageDetailContract.View, model: CommonModel) : GetMessageDetailContract.Presenter(view, model) {
    override fun getMessageDetail(id: String) {
        CommonModel.getMessageDetail(id, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            override fun onFinish() {
                super.onFinish()
                isAttach()
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showMessageDetail()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }

            }

            // errcode is ignored, so only errmsg reaches the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
