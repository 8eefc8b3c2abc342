/*
 * Tells the server that an audience member is leaving the live group identified by groupId, then
 * reports the result to the view. LiveModel.audienceExitLive gets a JsonCallback typed as
 * ResponseData<Any>, since the result body is ignored. Progress is hidden on finish. Success calls
 * showAudienceExit, and a failed flag or request error calls showError, with isAttach guarding
 * each view call.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.AudienceExitLiveContract
import com.ixsazo.ggzj.model.LiveModel

class AudienceExitLivePresenter(view: AudienceExitLiveContract.View, model: LiveModel)
    : AudienceExitLiveContract.Presenter(view, model) {
    override fun audienceExitLive(groupId: String) {
        LiveModel.audienceExitLive(groupId, object : JsonCallback<ResponseData<Any>>(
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

            // showAudienceExit fires only when isSuccess is true, and a delivered reply with a
            // failure flag shows errmsg instead.
            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showAudienceExit()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is dropped, and only errmsg reaches the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })
    }
}
