/*
 * Asks GoodModel to follow the shop with the given id and turns the reply into a single view call:
 * showFollowShopSuccess when isSuccess is set, otherwise showError with the server's errmsg or the
 * transport error message.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.FollowShopContract
import com.ixsazo.ggzj.model.GoodModel

class FollowShopPresenter(view: FollowShopContract.View, model: GoodModel): FollowShopContract.Presenter(view, model){
    override fun followShop(id: String) {
        // The empty TypeToken subclass keeps the full generic type ResponseData<Any> at runtime,
        // which Gson cannot get from the erased class alone; only isSuccess and errmsg are read
        // from the body.
        GoodModel.followShop(id, object : JsonCallback<ResponseData<Any>>(
            object : TypeToken<ResponseData<Any>>() {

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

                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                // Each callback checks isAttach() first, so a reply that arrives after the view is
                // gone makes no view call.
                if (isAttach()) {
                    if (data.isSuccess) {
                        view?.showFollowShopSuccess()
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
