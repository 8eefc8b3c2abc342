/*
 * Settles an order's balance through GoodModel and reports the outcome to the view. Progress is
 * shown when the request starts and hidden when it finishes. Every view call runs only while
 * isAttach is true and is skipped if view is null.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.SettleBalanceContract
import com.ixsazo.ggzj.model.GoodModel

class SettleBalancePresenter(view: SettleBalanceContract.View, model: GoodModel) :
    SettleBalanceContract.Presenter(view, model) {

    override fun settleBalance(orderSn: String, payType: String) {
        // The anonymous TypeToken subclass keeps the full generic type ResponseData<PayInfo> at
        // runtime, so Gson can parse the nested type instead of an erased one.
        GoodModel.settleBalance(orderSn, payType, object : JsonCallback<ResponseData<PayInfo>>(object :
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
                    // A response can arrive and still report failure, in which case its errmsg
                    // goes to showError instead of the result.
                    if (data.isSuccess) {
                        view?.showSettleBalanceSuccess(data.result)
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
