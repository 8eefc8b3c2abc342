/*
 * Loads one page of the user's orders filtered by status and hands it to a GetOrderListContract
 * view. getOrderList passes status, pageNum and pageSize to GoodModel with a JsonCallback typed
 * for ResponseData<PageInfo<OrderInfo>>. The callback maps the request's stages onto the view:
 * hideProgress in onFinish, the page or the server's error in onSuccess, and the error text in
 * onError. Each of these view calls depends on isAttach() returning true.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.model.GoodModel

/**
 * 获取订单的列表presenter
 */
class GetOrderListPresenter(view: GetOrderListContract.View, model: GoodModel)
    : GetOrderListContract.Presenter(view, model) {

    /**
     * All three arguments go to GoodModel.getOrderList unchanged; paging values are not checked or
     * adjusted here.
     */
    override fun getOrderList(status: String, pageNum: Int, pageSize: Int) {
        GoodModel.getOrderList(status, pageNum, pageSize,
                object : JsonCallback<ResponseData<PageInfo<OrderInfo>>>(object : TypeToken<ResponseData<PageInfo<OrderInfo>>>() {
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

                    override fun onSuccess(data: ResponseData<PageInfo<OrderInfo>>) {
                        if (isAttach()) {
                            if (data.isSuccess) {
                                // Only this one page is delivered; combining it with earlier pages
                                // is the view's own work.
                                view?.showOrderList(data.result)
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
