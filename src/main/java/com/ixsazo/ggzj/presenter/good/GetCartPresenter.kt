/*
 * Fetches the cart through GoodModel, saves a successful, non-null result into CartManager and
 * then passes the result to showCart. Body-level failures and transport errors both go to
 * showError, and onFinish hides the progress indicator; nothing happens when isAttach() is false.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GetCartContract
import com.ixsazo.ggzj.data.good.CartInfo
import com.ixsazo.ggzj.manager.CartManager
import com.ixsazo.ggzj.model.GoodModel

class GetCartPresenter(view: GetCartContract.View, model: GoodModel): GetCartContract.Presenter(view, model){
    override fun getCartList() {
        GoodModel.getCartList(object : JsonCallback<ResponseData<List<CartInfo>>>(
            object : TypeToken<ResponseData<List<CartInfo>>>() {

            }
            ) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<List<CartInfo>>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        // Only the CartManager save is guarded against a null result; showCart
                        // below receives data.result either way.
                        if(data.result != null) {
                            // toMutableList builds a new mutable list for CartManager, and the
                            // save runs before showCart, so the manager already holds the new cart
                            // when the view renders it.
                            CartManager.saveCartInfoList(data.result.toMutableList())
                        }
                        view?.showCart(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })
    }

}
