/*
 * Fetches the detail of a single order by id and shows it on a GetOrderDetailContract view.
 * getOrderDetail gives the id to GoodModel along with a JsonCallback typed for
 * ResponseData<OrderDetail>. The callback brackets the request with showProgress in onStart and
 * hideProgress in onFinish. Between these, it reports either the OrderDetail or an error message.
 * No view method is called unless isAttach() returns true.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GetOrderDetailContract
import com.ixsazo.ggzj.data.good.OrderDetail
import com.ixsazo.ggzj.model.GoodModel

/**
 * 获取订单的详情presenter
 */
class GetOrderDetailPresenter(view: GetOrderDetailContract.View, model: GoodModel)
    : GetOrderDetailContract.Presenter(view, model) {

    /**
     * id is forwarded unchanged; this presenter does no check on it.
     */
    override fun getOrderDetail(id: String) {
        GoodModel.getOrderDetail(id,
                object : JsonCallback<ResponseData<OrderDetail>>(object : TypeToken<ResponseData<OrderDetail>>() {
                }) {
                    override fun onStart() {
                        super.onStart()
                        if (isAttach()) {
                            view?.showProgress("获取数据中...")
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        if (isAttach()) {
                            view?.hideProgress()
                        }
                    }

                    override fun onSuccess(data: ResponseData<OrderDetail>) {
                        if (isAttach()) {
                            // A server-side failure carried in the body goes to showError with
                            // errmsg, just like a transport failure in onError.
                            if (data.isSuccess) {
                                view?.showOrderDetail(data.result)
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
