/*
 * Requests that the live session for groupId be closed and reports back to the view. The reply is
 * parsed as ResponseData<Any>, so only isSuccess and errmsg matter. onFinish hides progress, and
 * onSuccess calls showCloseLive on a success flag or showError otherwise. onError shows the
 * message, and each view call is made only while isAttach is true.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.CloseLiveContract
import com.ixsazo.ggzj.model.LiveModel

class CloseLivePresenter(view: CloseLiveContract.View, model: LiveModel)
    : CloseLiveContract.Presenter(view, model) {
    override fun closeLive(groupId: String) {
        LiveModel.closeLive(groupId, object : JsonCallback<ResponseData<Any>>(
            object : TypeToken<ResponseData<Any>>() {}
        ) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            // A parsed reply does not by itself mean the close worked, since the isSuccess flag
            // decides.
            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showCloseLive()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Failures that JsonCallback reports arrive here instead of in onSuccess, and errcode
            // is not used.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })
    }
}
