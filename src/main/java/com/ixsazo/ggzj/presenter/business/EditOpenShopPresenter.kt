/*
 * Submits an edited open-shop application and tells the view whether it succeeded. editOpenShop
 * sends the OpenShopInfo via BusinessModel.editOpenShop. The callback's onStart and onFinish show
 * and hide a submitting-application progress message. onSuccess and onError call editShopSuccess
 * or showError. All view calls are gated on isAttach, and the view reference is null-safe.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.EditOpenShopContract
import com.ixsazo.ggzj.data.business.OpenShopInfo
import com.ixsazo.ggzj.model.BusinessModel

class EditOpenShopPresenter(view: EditOpenShopContract.View, model: BusinessModel) :
    EditOpenShopContract.Presenter(view, model) {
    override fun editOpenShop(openShopInfo: OpenShopInfo) {
        BusinessModel.editOpenShop(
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
                        // isSuccess decides the branch even though the request itself completed;
                        // when it is false, errmsg goes to showError instead of the success
                        // callback.
                        if (data.isSuccess) {
                            view?.editShopSuccess()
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
