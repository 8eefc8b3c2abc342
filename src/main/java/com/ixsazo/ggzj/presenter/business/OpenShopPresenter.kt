/*
 * Submits a shop-opening application built from an OpenShopInfo and reports the outcome to an
 * OpenShopContract view. openShop hands the object to BusinessModel.openShop with a JsonCallback,
 * and a Gson TypeToken parses the reply as ResponseData<Any>. The callback shows a submitting
 * message on start and hides it on finish. It then calls shopOpenShopSuccess or showError, and
 * only while isAttach holds.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.OpenShopContract
import com.ixsazo.ggzj.data.business.OpenShopInfo
import com.ixsazo.ggzj.model.BusinessModel

class OpenShopPresenter(view: OpenShopContract.View, model: BusinessModel) :
    OpenShopContract.Presenter(view, model) {
    /**
     * openShopInfo is forwarded as given; no fields are checked in this presenter.
     */
    override fun openShop(openShopInfo: OpenShopInfo) {
        BusinessModel.openShop(
            openShopInfo,
            object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {

                override fun onStart() {
                    super.onStart()
                    if (isAttach) {
                        view?.showProgress("提交申请中...")
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    if (isAttach) {
                        view?.hideProgress()
                    }
                }

                override fun onSuccess(data: ResponseData<Any>) {
                    if (isAttach) {
                        // The reply's result is ignored; the success flag alone chooses between
                        // success and error.
                        if (data.isSuccess) {
                            view?.shopOpenShopSuccess()
                        } else {
                            view?.showError(data.errmsg)
                        }
                    }
                }

                // When the request fails before a reply is parsed, the view gets errmsg and
                // errcode is dropped.
                override fun onError(errcode: Int, errmsg: String) {
                    if (isAttach) {
                        view?.showError(errmsg)
                    }
                }

            })
    }
}
