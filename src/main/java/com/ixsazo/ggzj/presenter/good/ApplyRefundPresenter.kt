/*
 * Sends a refund or return request for one order line, identified by orderSn and skuId, through
 * GoodModel and reports the result to the view. Amount, count, contact details, return type and
 * the pics string go to the model as given. The callback shows progress at start, hides it at
 * finish, and calls showApplyRefundSuccess only when the response's isSuccess is true.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.ApplyRefundContract
import com.ixsazo.ggzj.model.GoodModel

class ApplyRefundPresenter(view: ApplyRefundContract.View, model: GoodModel) :
        ApplyRefundContract.Presenter(view, model) {

    override fun applyRefund(orderSn: String, reason: String, returnAmount: Double, returnCount: Int, returnName: String, returnPhone: String, returnType: Int, pics: String, skuId: String) {
        GoodModel.applyRefund(orderSn, reason, returnAmount, returnCount, returnName, returnPhone, returnType, pics, skuId, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

        }) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) view?.showProgress("提交中...")
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()) {
                    if (data.isSuccess) view?.showApplyRefundSuccess()
                    else view?.showError(data.errmsg)
                }
            }

            // Request-level failures carry an errcode, but only errmsg reaches the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach())
                    view?.showError(errmsg)
            }
        })
    }
}
