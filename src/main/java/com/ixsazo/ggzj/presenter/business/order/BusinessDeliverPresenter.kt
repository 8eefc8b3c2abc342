/*
 * Submits a shipment for an order, pairing a courier name and code with a tracking number, and
 * reports the outcome to a deliver view. The callback shows progress when the request starts and
 * hides it when it finishes, and it touches the view only while isAttach is true.
 */
package com.ixsazo.ggzj.presenter.business.order

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.order.BusinessDeliverContract
import com.ixsazo.ggzj.model.BusinessModel

class BusinessDeliverPresenter(view: BusinessDeliverContract.View, model: BusinessModel)
    : BusinessDeliverContract.Presenter(view, model) {
    override fun deliver(deliveryCompany: String, deliveryCompanyCode: String, deliverySn: String, orderSn: String) {
        // The empty TypeToken subclass keeps the generic type ResponseData<Any> at runtime, which
        // Gson needs because generics are erased.
        BusinessModel.deliver(deliveryCompany, deliveryCompanyCode, deliverySn, orderSn, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

        }) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("提交中数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach) {
                    // A reply with isSuccess false is a server-side refusal, and its errmsg goes
                    // to the same showError that onError uses for transport failures.
                    if (data.isSuccess) {
                        view?.showDeliverSuccess()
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
