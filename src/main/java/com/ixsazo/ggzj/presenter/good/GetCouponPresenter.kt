/*
 * Sends a getCoupon request for the given coupon id through GoodModel and reports the result to
 * the view: showGetCouponSuccess when isSuccess is set, otherwise showError.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GetCouponContract
import com.ixsazo.ggzj.model.GoodModel

class GetCouponPresenter(view: GetCouponContract.View, model: GoodModel): GetCouponContract.Presenter(view, model){

    override fun getCoupon(couponId: String) {
        // The body is typed ResponseData<Any> because only isSuccess and errmsg are read; no
        // result data reaches the view.
        GoodModel.getCoupon(couponId, object : JsonCallback<ResponseData<Any>>(
            object : TypeToken<ResponseData<Any>>() {

            }
        ) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    // Hiding progress in onFinish covers both the success path and the error path.
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        view?.showGetCouponSuccess()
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
