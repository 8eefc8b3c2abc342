/*
 * Posts a like count for a live group through LiveModel.liveLike and tells the view whether it
 * went through. A success carries no data, so the view only gets a signal, while a rejected body
 * or a failed request goes to showError.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.LiveLikeContract
import com.ixsazo.ggzj.model.LiveModel

class LiveLikePresenter(view: LiveLikeContract.View, model: LiveModel) :
    LiveLikeContract.Presenter(view, model) {

    /**
     * count is forwarded as given. Nothing here checks it for zero or negative values.
     */
    override fun liveLike(groupId: String, count: Int) {
        LiveModel.liveLike(groupId, count, object :
            JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if (!isAttach()) {
                    return
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (!isAttach()) {
                    return
                }
            }

            // Each callback returns early when isAttach() is false, so nothing reaches the view
            // after that point.
            override fun onSuccess(data: ResponseData<Any>) {
                if (!isAttach()) {
                    return
                }
                if (data.isSuccess) {
                    view?.showLiveLikeSuccess()
                } else {
                    view?.showError(data.errmsg)
                }
            }

            // errcode is ignored. Only errmsg reaches the view, the same as for a body with
            // isSuccess false.
            override fun onError(errcode: Int, errmsg: String) {
                if (!isAttach()) {
                    return
                }
                view?.showError(errmsg)
            }
        })
    }

}
