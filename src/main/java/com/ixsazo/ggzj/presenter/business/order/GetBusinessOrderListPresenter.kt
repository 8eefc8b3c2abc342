/*
 * Fetches one page of merchant orders for a list view, filtered by a keyword and a status string.
 * The page number and size go straight to BusinessModel, and the reply is parsed as a PageInfo of
 * BusinessOrderInfo. Unlike the detail and submit presenters, onStart shows nothing, while
 * onFinish still calls hideProgress.
 */
package com.ixsazo.ggzj.presenter.business.order

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.order.GetBusinessOrderListContract
import com.ixsazo.ggzj.data.business.BusinessOrderInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.BusinessModel

class GetBusinessOrderListPresenter(view: GetBusinessOrderListContract.View, model: BusinessModel) :
    GetBusinessOrderListContract.Presenter(view, model) {
    override fun getOrderList(keyword: String, status: String, pageNum: Int, pageSize: Int) {
        BusinessModel.getOrderList(
            keyword, status, pageNum, pageSize,
            object : JsonCallback<ResponseData<PageInfo<BusinessOrderInfo>>>(object : TypeToken<ResponseData<PageInfo<BusinessOrderInfo>>>() {

            }) {

                override fun onStart() {
                    super.onStart()
                    if (isAttach) {

                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    if (isAttach) {
                        view?.hideProgress()
                    }
                }

                override fun onSuccess(data: ResponseData<PageInfo<BusinessOrderInfo>>) {
                    if (isAttach) {
                        // A false isSuccess here and a failure in onError both end in showError
                        // with their errmsg.
                        if (data.isSuccess) {
                            view?.showOrderList(data.result)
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
