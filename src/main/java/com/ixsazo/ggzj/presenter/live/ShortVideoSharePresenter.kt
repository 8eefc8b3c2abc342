/*
 * Reports a share of one short video to the server through LiveModel and tells the contract's view
 * whether it succeeded. The response body is parsed as ResponseData<Any>, so no payload is read,
 * and only isSuccess and errmsg matter. Every view call is skipped unless isAttach() returns true.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.ShortVideoShareContract
import com.ixsazo.ggzj.model.LiveModel

class ShortVideoSharePresenter(view: ShortVideoShareContract.View, model: LiveModel)
    : ShortVideoShareContract.Presenter(view, model) {
    override fun shortVideoShare(videoId: String) {
        LiveModel.shortVideoShare(videoId, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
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

            // showShareSuccess takes no argument because result is never inspected; a false
            // isSuccess sends the server's errmsg to showError instead.
            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        view?.showShareSuccess()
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
