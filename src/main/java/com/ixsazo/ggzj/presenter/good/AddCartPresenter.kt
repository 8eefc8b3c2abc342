/*
 * Adds the chosen OrderSpec to the cart through GoodModel and maps the response onto the view,
 * showing a progress indicator while the request is in flight.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.AddCartContract
import com.ixsazo.ggzj.data.good.OrderSpec
import com.ixsazo.ggzj.model.GoodModel

class AddCartPresenter(view: AddCartContract.View, model: GoodModel):AddCartContract.Presenter(view, model) {
    override fun addCart(orderSpec: OrderSpec) {
        GoodModel.addCart(orderSpec, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>(){}){
            override fun onStart() {
                super.onStart()
                // Each view call is gated by isAttach(), so a late callback does nothing once the
                // view has detached.
                if (isAttach()) view?.showProgress("加入购物车中...")
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) view?.hideProgress()
            }

            // A parsed response can still report failure: only isSuccess true counts as added, and
            // otherwise the server's errmsg is shown.
            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()){
                    if (data.isSuccess) view?.addCartSuccess()
                    else view?.showError(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) view?.showError(errmsg)
            }
        })
    }
}
