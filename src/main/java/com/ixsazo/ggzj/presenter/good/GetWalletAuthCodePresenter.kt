/*
 * Requests an authorization code through GoodModel and reports progress and outcome to the
 * attached view. The response is parsed as ResponseData<Any> because only its success flag and
 * message are read. onStart shows a progress message and onFinish hides it, so the two bracket the
 * request. Between them, onSuccess calls showGetWalletAuthCodeSuccess or showError, and onError
 * calls showError.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GetWalletAuthCodeContract
import com.ixsazo.ggzj.model.GoodModel

/**
 * 获取授权码
 */
class GetWalletAuthCodePresenter(view: GetWalletAuthCodeContract.View, model: GoodModel) : GetWalletAuthCodeContract.Presenter(view, model) {
    override fun getWalletAuthCode() {
        model?.getWalletAuthCode(object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                    view?.showProgress("获取验证码中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            // The payload in data.result is ignored; the view learns only that the call succeeded.
            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        view?.showGetWalletAuthCodeSuccess()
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
