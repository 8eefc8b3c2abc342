/*
 * Pays for live hot time through LiveModel.payLiveHot and shows a progress message while the
 * request runs. onStart shows the progress text ("Paying...") and onFinish hides it, so the two
 * must stay paired. The result goes to showPayLiveHotSuccess or to showError.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.PayLiveHotContract
import com.ixsazo.ggzj.model.LiveModel

class PayLiveHotPresenter(view: PayLiveHotContract.View, model: LiveModel) :
    PayLiveHotContract.Presenter(view, model) {
    override fun payLiveHot(code: String, hotTimeId: String, type: String) {
        LiveModel.payLiveHot(code, hotTimeId, type, object :
            JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if (!isAttach()) {
                    return
                }
                // The progress only appears when the view is still attached at the moment the
                // request starts.
                view?.showProgress("支付中...")
            }

            override fun onFinish() {
                super.onFinish()
                // If the view is detached by the time the request finishes, hideProgress is
                // skipped along with everything else.
                if (!isAttach()) {
                    return
                }
                view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (!isAttach()) {
                    return
                }
                if (data.isSuccess) {
                    view?.showPayLiveHotSuccess()
                } else {
                    view?.showError(data.errmsg)
                }
            }

            // A failed request arrives here instead of in onSuccess. errcode is dropped and only
            // the message is shown.
            override fun onError(errcode: Int, errmsg: String) {
                if (!isAttach()) {
                    return
                }
                view?.showError(errmsg)
            }
        })
    }
}
