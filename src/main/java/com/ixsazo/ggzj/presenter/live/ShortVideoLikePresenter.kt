/*
 * Sends a like request for a short video and passes the Boolean the server returns to the view.
 * The callback hides progress in onFinish. It routes a successful response to
 * showShortVideoLikeSuccess and a failed response or request error to showError. All view calls
 * are gated on isAttach().
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.ShortVideoLikeContract
import com.ixsazo.ggzj.model.LiveModel

class ShortVideoLikePresenter(view: ShortVideoLikeContract.View, model: LiveModel) :
    ShortVideoLikeContract.Presenter(view, model) {
    override fun shortVideoLike(videoId: String) {
        // Unlike the other calls that parse ResponseData<Any>, this TypeToken targets
        // ResponseData<Boolean>, so result is parsed as a Boolean.
        LiveModel.shortVideoLike(videoId, object : JsonCallback<ResponseData<Boolean>>(object : TypeToken<ResponseData<Boolean>>() {

        }) {
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Boolean>) {
                if (isAttach()) {
                    if (data.isSuccess()){
                        // data.result is forwarded unchanged; this presenter does not interpret
                        // it.
                        view?.showShortVideoLikeSuccess(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Only errmsg is shown; errcode is discarded.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
