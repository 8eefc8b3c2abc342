/*
 * Requests the per-status order count statistics and shows them on a GetOrderCountContract view.
 * getOrderCountStatistics takes no arguments and passes only a JsonCallback to GoodModel. The
 * callback shows a progress message in onStart, hides it in onFinish, and in between either shows
 * the OrderCountInfo or reports an error. All four overrides touch the view only while isAttach()
 * returns true.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GetOrderCountContract
import com.ixsazo.ggzj.data.good.OrderCountInfo
import com.ixsazo.ggzj.model.GoodModel

/**
 * 获取各订单数量统计
 */
class GetOrderCountPresenter(view: GetOrderCountContract.View, model: GoodModel)
    : GetOrderCountContract.Presenter(view, model) {

    override fun getOrderCountStatistics() {
        GoodModel.getOrderCountStatistics(
                object : JsonCallback<ResponseData<OrderCountInfo>>(object : TypeToken<ResponseData<OrderCountInfo>>() {
                }) {
                    override fun onStart() {
                        super.onStart()
                        if (isAttach()) {
                            // This progress text is hidden again by the hideProgress call in
                            // onFinish.
                            view?.showProgress("获取数据中...")
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        if (isAttach()) {
                            view?.hideProgress()
                        }
                    }

                    override fun onSuccess(data: ResponseData<OrderCountInfo>) {
                        if (isAttach()) {
                            // When isSuccess is false, result is not read at all and only errmsg
                            // reaches the view.
                            if (data.isSuccess) {
                                view?.showOrderCountStatistics(data.result)
                            } else {
                                view?.showError(data.errmsg)
                            }
                        }
                    }

                    // Covers failures where no usable ResponseData was produced; only errmsg is
                    // forwarded, and errcode is dropped.
                    override fun onError(errcode: Int, errmsg: String) {
                        if (isAttach()) {
                            view?.showError(errmsg)
                        }
                    }

                })
    }
}
