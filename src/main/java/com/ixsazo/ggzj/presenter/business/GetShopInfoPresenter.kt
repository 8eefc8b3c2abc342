/*
 * Loads the detail of one shop by id and passes it to a GetShopInfoContract view. getShopInfo
 * forwards the id to BusinessModel.getShopInfo with a JsonCallback, and a Gson TypeToken parses
 * the reply as ResponseData<OpenShopDetail>. The callback shows a loading message while the
 * request runs and hides it when the request finishes. A successful body goes to showShopDetail,
 * and a refused reply or failed request goes to showError. The view is called only while isAttach
 * holds and through null-safe calls.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.GetShopInfoContract
import com.ixsazo.ggzj.data.business.OpenShopDetail
import com.ixsazo.ggzj.model.BusinessModel

class GetShopInfoPresenter(view: GetShopInfoContract.View, model: BusinessModel) :
    GetShopInfoContract.Presenter(view, model) {
    /**
     * The id is passed on unchanged, with no check for an empty or blank value.
     */
    override fun getShopInfo(id: String) {
        BusinessModel.getShopInfo(
            id,
            object :
                JsonCallback<ResponseData<OpenShopDetail>>(object :
                    TypeToken<ResponseData<OpenShopDetail>>() {}) {
                override fun onStart() {
                    super.onStart()
                    if (isAttach) {
                        view?.showProgress("获取数据中...") }
                }

                override fun onFinish() {
                    super.onFinish()
                    if (isAttach) {
                        view?.hideProgress()
                    }
                }

                override fun onSuccess(data: ResponseData<OpenShopDetail>) {
                    if (isAttach) {
                        // Only when the server marks the reply successful is data.result shown;
                        // otherwise the body's errmsg is used.
                        if (data.isSuccess) {
                            view?.showShopDetail(data.result)
                        } else {
                            view?.showError(data.errmsg)
                        }
                    }
                }

                // Request-level failures report errmsg alone; the numeric errcode is dropped.
                override fun onError(errcode: Int, errmsg: String) {
                    if (isAttach) {
                        view?.showError(errmsg)
                    }
                }
            })
    }
}
