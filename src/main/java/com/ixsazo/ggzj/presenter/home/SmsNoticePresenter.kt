/*
 * Asks the server to send an SMS notice for a user and tells the view the outcome. The reply is
 * parsed as ResponseData<Any> because only its success flag and error message are read. onFinish
 * hides progress, and onSuccess calls showSmsNoticeSuccess or showError. onError forwards the
 * message, and all view calls are skipped when isAttach is false.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.SmsNoticeContract
import com.ixsazo.ggzj.model.HomeModel

class SmsNoticePresenter(view: SmsNoticeContract.View, model: HomeModel) :
    SmsNoticeContract.Presenter(view, model) {
    override fun smsNotice(userId: String) {
        HomeModel.smsNotice(userId, object : JsonCallback<ResponseData<Any>>(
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

            // Here errmsg is declared nullable, so a missing message is passed straight on to
            // showError.
            override fun onError(errcode: Int, errmsg: String?) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

            // No payload is read from data, and the isSuccess flag alone picks the success or
            // error display.
            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showSmsNoticeSuccess()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }
        })
    }
}
