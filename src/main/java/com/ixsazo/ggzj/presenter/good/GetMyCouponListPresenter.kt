/*
 * Loads the user's coupon list for one product and delivers it to a GetMyCouponListContract view.
 * getMyCouponList forwards productId to GoodModel with a JsonCallback typed by a TypeToken for
 * ResponseData<List<CouponInfo>>. The callback's overrides turn the request's lifecycle into view
 * calls: onFinish hides progress, onSuccess shows the list or the server's error, and onError
 * shows the error text. Each view call runs only when isAttach() returns true.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.data.CouponInfo
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GetMyCouponListContract
import com.ixsazo.ggzj.model.GoodModel

/**
 * 获取我的优惠券列表
 */
class GetMyCouponListPresenter(view: GetMyCouponListContract.View, model: GoodModel)
    : GetMyCouponListContract.Presenter(view, model) {

    override fun getMyCouponList(productId: String) {
        GoodModel.getMyCouponList(productId,
                object : JsonCallback<ResponseData<List<CouponInfo>>>(object : TypeToken<ResponseData<List<CouponInfo>>>() {
                }) {
                    override fun onStart() {
                        super.onStart()
                        if (isAttach()) {
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        if (isAttach()) {
                            view?.hideProgress()
                        }
                    }

                    override fun onSuccess(data: ResponseData<List<CouponInfo>>) {
                        if (isAttach()) {
                            // isSuccess decides between the list and the message; result is passed
                            // to the view without any check for emptiness.
                            if (data.isSuccess) {
                                view?.showMyCouponList(data.result)
                            } else {
                                view?.showError(data.errmsg)
                            }
                        }
                    }

                    // errcode is ignored here, so the view sees only errmsg and cannot tell error
                    // kinds apart.
                    override fun onError(errcode: Int, errmsg: String) {
                        if (isAttach()) {
                            view?.showError(errmsg)
                        }
                    }
                })
    }
}
