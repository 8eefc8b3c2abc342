/*
 * Sends a request for a shop id through GoodModel.topFollowShop and tells the view whether it
 * worked. The body is typed as ResponseData<Any> because only isSuccess and errmsg are read. On
 * success, showTopShopSuccess is called with no data.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.TopFollowShopContract
import com.ixsazo.ggzj.model.GoodModel

class TopFollowShopPresenter(view: TopFollowShopContract.View, model: GoodModel) :
    TopFollowShopContract.Presenter(view, model) {

    override fun topFollowShop(shopId: String) {
        GoodModel.topFollowShop(shopId, object : JsonCallback<ResponseData<Any>>(object :
            TypeToken<ResponseData<Any>>() {

        }) {

            // The progress shown here is hidden again in onFinish. Both calls happen only while
            // isAttach is true.
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("提交中...")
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
                    if (data.isSuccess) {
                        view?.showTopShopSuccess()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // A request failure and a false isSuccess both end in showError with the message.
            // errcode is unused.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
