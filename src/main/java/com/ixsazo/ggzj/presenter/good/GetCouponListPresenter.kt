/*
 * Fetches the coupon list for a product id through GoodModel and shows it with showCouponList on
 * success. Server-side rejections and transport errors both become showError, and onFinish hides
 * the progress indicator, all guarded by isAttach().
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.data.CouponInfo
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GetCouponListContract
import com.ixsazo.ggzj.model.GoodModel

class GetCouponListPresenter(view: GetCouponListContract.View, model: GoodModel): GetCouponListContract.Presenter(view, model){
    override fun getCouponList(productId: String) {
        GoodModel.getCouponList(productId, object : JsonCallback<ResponseData<List<CouponInfo>>>(
            object : TypeToken<ResponseData<List<CouponInfo>>>() {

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
                    // The progress indicator is hidden here in onFinish, so it is cleared after a
                    // success and after an error alike.
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<List<CouponInfo>>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        // The list is passed straight to the view; this presenter keeps no copy of
                        // it.
                        view?.showCouponList(data.result)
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
