/*
 * Sends a merchant's decision on a refund, given its id, a note and a status string, and tells a
 * refund view whether it was accepted. The callback brackets the request with a progress indicator
 * and ignores every result once isAttach is false.
 */
package com.ixsazo.ggzj.presenter.business.order

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.order.BusinessRefundContract
import com.ixsazo.ggzj.model.BusinessModel

class BusinessRefundPresenter(view: BusinessRefundContract.View, model: BusinessModel) :
    BusinessRefundContract.Presenter(view, model) {
    override fun businessRefund(id: String, note: String, status: String) {
        // The reply type is ResponseData<Any>, so only isSuccess and errmsg are read and the
        // result body is not used.
        BusinessModel.businessRefund(id, note, status, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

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
                    if (data.isSuccess) {
                        view?.showRefundSuccess()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is not shown to the user, and only errmsg reaches the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })
    }
}
