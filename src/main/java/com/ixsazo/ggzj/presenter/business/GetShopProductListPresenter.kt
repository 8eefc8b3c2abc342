/*
 * Requests one page of shop products filtered by a keyword and gives it to a
 * GetShopProductListContract view. getProductList passes keyword, pageNum and pageSize unchanged
 * to BusinessModel.getProductList with a JsonCallback. A Gson TypeToken lets that callback parse
 * the reply as ResponseData<PageInfo<ProductInfo>>. On finish the callback hides the view's
 * progress, and it sends the page or an error message to the view. Each hook acts only while
 * isAttach holds.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.GetShopProductListContract
import com.ixsazo.ggzj.data.business.ProductInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.BusinessModel

class GetShopProductListPresenter(view: GetShopProductListContract.View, model: BusinessModel) :
    GetShopProductListContract.Presenter(view, model) {
    /**
     * The paging values are not checked here, so their range and whether pages count from zero or
     * one are left to BusinessModel and the server.
     */
    override fun getProductList(keyword: String, pageNum: Int, pageSize: Int) {
        BusinessModel.getProductList(
            keyword,
            pageNum,
            pageSize,
            object :
                JsonCallback<ResponseData<PageInfo<ProductInfo>>>(object :
                    TypeToken<ResponseData<PageInfo<ProductInfo>>>() {}) {
                override fun onStart() {
                    super.onStart()
                    if (isAttach) {

                    }
                }

                // hideProgress runs whenever the request ends, whatever the outcome, as long as
                // the view is attached.
                override fun onFinish() {
                    super.onFinish()
                    if (isAttach) {
                        view?.hideProgress()
                    }
                }

                override fun onSuccess(data: ResponseData<PageInfo<ProductInfo>>) {
                    if (isAttach) {
                        // The whole PageInfo wrapper goes to the view, so paging details travel
                        // with the product list.
                        if (data.isSuccess) {
                            view?.showShopProductList(data.result)
                        } else {
                            view?.showError(data.errmsg)
                        }
                    }
                }


                // Network or parse errors show only errmsg; errcode is ignored.
                override fun onError(errcode: Int, errmsg: String) {
                    if (isAttach) {
                        view?.showError(errmsg)
                    }
                }
            })
    }

}
