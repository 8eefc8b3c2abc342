/*
 * Loads one order's details by its order number and hands them to a detail view. The callback
 * shows a loading message at start and hides it at finish. On a reply it passes either the parsed
 * OrderDetail or the server's error text to the view, and it does all of this only while isAttach
 * holds.
 */
package com.ixsazo.ggzj.presenter.business.order

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.order.GetBusinessOrderDetailContract
import com.ixsazo.ggzj.data.good.OrderDetail
import com.ixsazo.ggzj.model.BusinessModel

class GetBusinessOrderDetailPresenter(view: GetBusinessOrderDetailContract.View, model: BusinessModel)
    : GetBusinessOrderDetailContract.Presenter(view, model) {
    override fun getOrderDetail(orderSn: String) {
        // The TypeToken carries ResponseData<OrderDetail>, so Gson can build the nested
        // OrderDetail despite type erasure.
        BusinessModel.getBusinessOrderDetail(orderSn, object : JsonCallback<ResponseData<OrderDetail>>(object : TypeToken<ResponseData<OrderDetail>>() {

        }) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("获取数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<OrderDetail>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showOrderDetail(data.result)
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
