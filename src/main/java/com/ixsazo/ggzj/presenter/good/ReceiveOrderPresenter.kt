/*
 * Sends a receive request for the order with the given order number through GoodModel and tells
 * the view the outcome. receiveOrder passes an anonymous JsonCallback to the model. onSuccess
 * calls showReceiveOrderSuccess or shows the server message, and onError shows the message it
 * receives. onStart and onFinish only call their super methods and check isAttach, so no progress
 * is shown. Each view call is skipped when isAttach is false.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.ReceiveOrderContract
import com.ixsazo.ggzj.model.GoodModel

/**
 * 订单收货Presenter
 */
class ReceiveOrderPresenter(view: ReceiveOrderContract.View, model: GoodModel) : ReceiveOrderContract.Presenter(view, model) {

    override fun receiveOrder(orderSn: String) {
        GoodModel.receiveOrder(orderSn, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

        }) {
            override fun onStart() {
                super.onStart()
                if (!isAttach) {
                    return
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (!isAttach) {
                    return
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (!isAttach) {
                    return
                }
                if (data.isSuccess) {
                    view?.showReceiveOrderSuccess()
                } else {
                    view?.showError(data.errmsg)
                }
            }

            // errcode is not passed on; the view gets only the text.
            override fun onError(errcode: Int, errmsg: String) {
                if (!isAttach) {
                    return
                }
                view?.showError(errmsg)
            }
        })
    }
}
