/*
 * Loads the list of ad prices and shows it in its view. getAdPriceList takes no arguments and
 * calls BusinessModel.getAdPriceList with a callback. That callback shows a loading message on
 * start and hides it on finish. It then hands the parsed list to showAdPriceList or the error text
 * to showError. View calls happen only while isAttach is true.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.GetAdPriceListContract
import com.ixsazo.ggzj.data.business.AdPriceInfo
import com.ixsazo.ggzj.model.BusinessModel

class GetAdPriceListPresenter(view: GetAdPriceListContract.View, model: BusinessModel) :
    GetAdPriceListContract.Presenter(view, model) {
    override fun getAdPriceList() {
        // The TypeToken captures List<AdPriceInfo> inside ResponseData so the array in the body is
        // parsed into typed AdPriceInfo elements.
        BusinessModel.getAdPriceList(object :
            JsonCallback<ResponseData<List<AdPriceInfo>>>(object :
                TypeToken<ResponseData<List<AdPriceInfo>>>() {}) {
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

            override fun onSuccess(data: ResponseData<List<AdPriceInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        // data.result is forwarded as-is, so an empty list is shown as an empty
                        // list and not treated as an error.
                        view?.showAdPriceList(data.result)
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
