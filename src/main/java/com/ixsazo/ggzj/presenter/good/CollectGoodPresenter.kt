/*
 * Marks a product as collected through GoodModel using its productId and reports the result to the
 * view.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.CollectGoodContract
import com.ixsazo.ggzj.model.GoodModel

class CollectGoodPresenter(view: CollectGoodContract.View, model: GoodModel) :
        CollectGoodContract.Presenter(view, model) {

    override fun collectGood(productId: String) {
        GoodModel.collectGood(productId, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

        }) {
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            // When the request finishes, hideProgress runs if the view is still attached; this
            // presenter's onStart itself calls no view method.
            override fun onFinish() {
                super.onFinish()
                if (isAttach()) view?.hideProgress()
            }

            // A response with isSuccess false is reported through showError with the body's errmsg
            // rather than through collectGoodSuccess.
            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()) {
                    if (data.isSuccess) view?.collectGoodSuccess()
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
