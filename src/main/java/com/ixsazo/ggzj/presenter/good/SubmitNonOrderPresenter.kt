/*
 * Submits an order identified by orderSn, with a pay type and a delivery address, through
 * GoodModel. The returned PayInfo goes to the view's showSubmitOrderSuccess. Callback hooks put a
 * progress indicator around the request, and every view update is guarded by isAttach.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.SubmitNonOrderContract
import com.ixsazo.ggzj.model.GoodModel

class SubmitNonOrderPresenter(view: SubmitNonOrderContract.View, model: GoodModel) :
    SubmitNonOrderContract.Presenter(view, model) {

    override fun submitNonOrder(orderSn: String, payType: String, addressId: String) {
        GoodModel.submitNonOrder(orderSn, payType, addressId, object : JsonCallback<ResponseData<PayInfo>>(object :
            TypeToken<ResponseData<PayInfo>>() {

        }) {

            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("提交订单中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            // Only a response whose isSuccess is true counts as a submitted order. Otherwise the
            // server's errmsg is shown, which is the same path onError uses for request failures.
            override fun onSuccess(data: ResponseData<PayInfo>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showSubmitOrderSuccess(data.result)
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
