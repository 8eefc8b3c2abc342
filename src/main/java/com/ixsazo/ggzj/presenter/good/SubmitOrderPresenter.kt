/*
 * Places an order through GoodModel from a submit type, a pay type, a receiving address, a coupon
 * and a list of OrderSpec items. It then reports the returned PayInfo or an error to the view.
 * showProgress in onStart and hideProgress in onFinish surround the request, and each runs only
 * while isAttach holds.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.SubmitOrderContract
import com.ixsazo.ggzj.data.good.OrderSpec
import com.ixsazo.ggzj.model.GoodModel

class SubmitOrderPresenter(view: SubmitOrderContract.View, model: GoodModel) :
    SubmitOrderContract.Presenter(view, model) {

    /**
     * All arguments, specList included, are handed to GoodModel as given. Nothing here checks for
     * an empty list or blank ids.
     */
    override fun submitOrder(submitType: String, payType: String, receiveAddrId: String, couponId: String, specList: List<OrderSpec>) {

        GoodModel.submitOrder(submitType, payType, receiveAddrId, couponId, specList, object : JsonCallback<ResponseData<PayInfo>>(object :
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

            override fun onSuccess(data: ResponseData<PayInfo>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showSubmitOrderSuccess(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is ignored, so only the message reaches the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
