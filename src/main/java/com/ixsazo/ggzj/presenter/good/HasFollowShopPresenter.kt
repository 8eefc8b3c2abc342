/*
 * Asks GoodModel whether the shop with the given id is followed and relays the answer to the view.
 * hasFollowShop fires the request with an anonymous JsonCallback. Its onFinish hides the view's
 * progress, and onSuccess either passes on the Boolean result or shows the server message. onError
 * shows the error message it receives. Each callback returns early when isAttach is false, so
 * nothing reaches the view then.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.HasFollowShopContract
import com.ixsazo.ggzj.model.GoodModel

/**
 * 商铺是否关注/收藏Presenter
 */
class HasFollowShopPresenter(view: HasFollowShopContract.View, model: GoodModel) : HasFollowShopContract.Presenter(view, model) {

    override fun hasFollowShop(id: String) {
        // The empty anonymous TypeToken subclass keeps the full generic type
        // ResponseData<Boolean>, which a plain class reference would lose to erasure.
        GoodModel.hasFollowShop(id, object : JsonCallback<ResponseData<Boolean>>(object : TypeToken<ResponseData<Boolean>>() {

        }) {
            override fun onStart() {
                super.onStart()
                if (!isAttach) {
                    return
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (!isAttach) {
                    return
                }
                view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<Boolean>) {
                if (!isAttach) {
                    return
                }
                // A response can arrive and still report failure; in that case errmsg is shown
                // instead of the result.
                if (data.isSuccess) {
                    view?.showHasFollowShop(data.getResult())
                } else {
                    view?.showError(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (!isAttach) {
                    return
                }
                view?.showError(errmsg)
            }
        })
    }
}
