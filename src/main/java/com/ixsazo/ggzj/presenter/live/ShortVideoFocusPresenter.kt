/*
 * Sends a focus request for a user by userId and reports the outcome to the view. A response whose
 * isSuccess() is true calls showFocusSuccess with no payload. A failed response shows its errmsg,
 * as does a request error. Each view call runs only when isAttach() returns true.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.ShortVideoFocusContract
import com.ixsazo.ggzj.model.LiveModel

class ShortVideoFocusPresenter(view: ShortVideoFocusContract.View, model: LiveModel) :
    ShortVideoFocusContract.Presenter(view, model) {
    override fun shortVideoFocus(userId: String) {
        // The TypeToken subclass keeps ResponseData<Any> as the parse target; the body is not
        // inspected beyond isSuccess() and errmsg.
        LiveModel.shortVideoFocus(userId, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

        }) {
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            override fun onFinish() {
                super.onFinish()
                isAttach()
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()) {
                    if (data.isSuccess()){
                        // No userId is passed back, so the view receives no indication of which
                        // user the success applies to.
                        view?.showFocusSuccess()
                    }else{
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
