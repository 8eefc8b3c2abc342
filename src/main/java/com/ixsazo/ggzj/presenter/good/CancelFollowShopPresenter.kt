/*
 * Asks GoodModel to stop following the shop with the given id and reports the outcome to the view.
 * Here onStart and onFinish call no view method, so no progress indicator is shown or hidden. Only
 * onSuccess and onError reach the view.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.CancelFollowShopContract
import com.ixsazo.ggzj.model.GoodModel

class CancelFollowShopPresenter(view: CancelFollowShopContract.View, model: GoodModel) :
        CancelFollowShopContract.Presenter(view, model) {

    override fun cancelFollowShop(id: String) {
        GoodModel.cancelFollowShop(id, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

        }) {
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            override fun onFinish() {
                super.onFinish()
                isAttach()
            }

            // Success requires isSuccess true; otherwise the errmsg from the body is passed to
            // showError.
            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()) {
                    if (data.isSuccess) view?.showCancelFollowShopSuccess()
                    else view?.showError(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach())
                    view?.showError(errmsg)
            }
        })
    }
}
