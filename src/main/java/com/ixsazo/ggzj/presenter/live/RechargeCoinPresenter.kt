/*
 * Places a coin recharge order through LiveModel.rechargeCoin and hands the server's PayInfo to
 * the view. Progress text ("Submitting...") is shown on start and hidden on finish. A successful
 * body passes data.result on, while a rejected body or a failed request goes to showError.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.RechargeCoinContract
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.good.PayInfo

class RechargeCoinPresenter(view: RechargeCoinContract.View, model: LiveModel) : RechargeCoinContract.Presenter(view, model) {
    override fun rechargeCoin(coinPriceId: String, payType: String) {
        // Unlike the other live presenters, this one parses the body as ResponseData<PayInfo>, so
        // the TypeToken must name PayInfo for result to come out typed.
        LiveModel.rechargeCoin(coinPriceId, payType, object : JsonCallback<ResponseData<PayInfo>>(object : TypeToken<ResponseData<PayInfo>>() {}) {
            override fun onStart() {
                super.onStart()
                if (!isAttach()) {
                    return
                }
                view?.showProgress("提交中...")
            }

            override fun onFinish() {
                super.onFinish()
                if (!isAttach()) {
                    return
                }
                view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<PayInfo>) {
                if (!isAttach()) {
                    return
                }
                if (data.isSuccess) {
                    // data.result is forwarded as it is. The view receives whatever PayInfo the
                    // server returned for this coinPriceId and payType.
                    view?.showRechargeSuccess(data.result)
                } else {
                    view?.showError(data.errmsg)
                }
            }

            // errcode is not passed on. Only errmsg reaches the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (!isAttach()) {
                    return
                }
                view?.showError(errmsg)
            }
        })
    }
}
