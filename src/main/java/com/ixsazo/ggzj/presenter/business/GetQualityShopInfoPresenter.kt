/*
 * Fetches quality shop information through BusinessModel and hands the outcome to a
 * GetQualityShopInfoContract view. getShopInfo builds a JsonCallback whose Gson TypeToken keeps
 * the generic type ResponseData<QualityShopInfo> at runtime so the reply can be parsed into it.
 * The callback shows a loading message on start and hides it on finish. It sends a parsed body or
 * an error message to the view, and every hook touches the view only while isAttach holds.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.GetQualityShopInfoContract
import com.ixsazo.ggzj.data.business.QualityShopInfo
import com.ixsazo.ggzj.model.BusinessModel

class GetQualityShopInfoPresenter(view: GetQualityShopInfoContract.View, model: BusinessModel) :
    GetQualityShopInfoContract.Presenter(view, model) {
    override fun getShopInfo() {
        // The call goes straight to BusinessModel.getShopInfo; the model argument is only passed
        // up to the base presenter.
        BusinessModel.getShopInfo(object :
            JsonCallback<ResponseData<QualityShopInfo>>(object :
                TypeToken<ResponseData<QualityShopInfo>>() {}) {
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

            override fun onSuccess(data: ResponseData<QualityShopInfo>) {
                if (isAttach) {
                    // A reply that parsed but has isSuccess false carries no usable result, so its
                    // errmsg is shown instead.
                    if (data.isSuccess) {
                        view?.showQualityShopInfo(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Transport or parse failures arrive here; only errmsg reaches the view, and errcode
            // is not used.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })
    }

}
