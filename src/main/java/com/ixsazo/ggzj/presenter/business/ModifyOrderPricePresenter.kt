/*
 * Asks the server to change the payment amount of one order and tells a ModifyOrderPriceContract
 * view whether the change worked. modifyOrderPrice forwards orderSn and payAmount to
 * BusinessModel.modifyOrderPrice with a JsonCallback. The reply is parsed as ResponseData<Any>, so
 * only its success flag and message matter. The start and finish hooks make no view calls, and the
 * result hooks act only while isAttach holds.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.ModifyOrderPriceContract
import com.ixsazo.ggzj.model.BusinessModel

class ModifyOrderPricePresenter(view: ModifyOrderPriceContract.View, model: BusinessModel) :
    ModifyOrderPriceContract.Presenter(view, model) {
    /**
     * payAmount is sent as a string, unchanged, so its number format is not checked here.
     */
    override fun modifyOrderPrice(orderSn: String, payAmount: String) {
        BusinessModel.modifyOrderPrice(
            orderSn,
            payAmount,
            object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {

                override fun onStart() {
                    super.onStart()
                    if (isAttach) {

                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    if (isAttach) {

                    }
                }

                override fun onSuccess(data: ResponseData<Any>) {
                    if (isAttach) {
                        // The body's result is not read; the success flag alone chooses between
                        // showModifySuccess and showError.
                        if (data.isSuccess) {
                            view?.showModifySuccess()
                        } else {
                            view?.showError(data.errmsg)
                        }
                    }
                }

                // Transport or parse errors pass only errmsg to the view.
                override fun onError(errcode: Int, errmsg: String) {
                    if (isAttach) {
                        view?.showError(errmsg)
                    }
                }

            })
    }
}
