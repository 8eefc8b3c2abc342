/*
 * Fetches the goods category list, as DemandTypeInfo entries, from
 * BusinessModel.getProductTypeList and shows it with showProductTypeList. Along with
 * GetQualityPricePresenter, it is one of two presenters here that bracket the request with a
 * progress display. onStart calls showProgress with a loading message and onFinish calls
 * hideProgress, each only when isAttach is true.
 */
package com.ixsazo.ggzj.presenter.business

import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.GetProductTypeListContract
import com.ixsazo.ggzj.data.mine.DemandTypeInfo
import com.ixsazo.ggzj.model.BusinessModel

/**
 * 获取商品分类列表
 */
class GetProductTypeListPresenter(view: GetProductTypeListContract.View, model: BusinessModel):
        GetProductTypeListContract.Presenter(view, model) {

    override fun getProductTypeList() {
        BusinessModel.getProductTypeList(object : JsonCallback<ResponseData<java.util.ArrayList<DemandTypeInfo>>>(
            GetProductTypeListTypeToken()) {

            // super.onStart runs before the view is touched, so JsonCallback's own start handling
            // comes first.
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("获取分类列表中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            // data.result is passed as an ArrayList<DemandTypeInfo>; a false isSuccess sends
            // errmsg to showError instead.
            override fun onSuccess(data: ResponseData<java.util.ArrayList<DemandTypeInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showProductTypeList(data.result)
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
