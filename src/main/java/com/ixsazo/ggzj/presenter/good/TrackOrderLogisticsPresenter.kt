/*
 * Queries logistics tracking for an order id through GoodModel and shows the LogisticsOrderInfo
 * result on the view. The callback pairs showProgress in onStart with hideProgress in onFinish. It
 * sends a successful response to showOrderLogistics and any failure to showError, and it checks
 * isAttach before every view call.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.TrackOrderLogisticsContract
import com.ixsazo.ggzj.data.good.LogisticsOrderInfo
import com.ixsazo.ggzj.model.GoodModel

class TrackOrderLogisticsPresenter(view: TrackOrderLogisticsContract.View, model: GoodModel) :
        TrackOrderLogisticsContract.Presenter(view, model) {

    override fun trackOrderLogistics(orderId: String) {
        GoodModel.trackOrderLogistics(orderId, object : JsonCallback<ResponseData<LogisticsOrderInfo>>(object :
                TypeToken<ResponseData<LogisticsOrderInfo>>() {

        }) {

            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("查询物流信息中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            // A delivered response can still fail, so isSuccess decides between showing the result
            // and showing errmsg.
            override fun onSuccess(data: ResponseData<LogisticsOrderInfo>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showOrderLogistics(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errmsg is declared nullable here and is passed to showError unchanged, possibly as
            // null.
            override fun onError(errcode: Int, errmsg: String?) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
