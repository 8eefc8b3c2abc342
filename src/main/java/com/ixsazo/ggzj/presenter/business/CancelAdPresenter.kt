/*
 * Asks BusinessModel.cancelAd to cancel the entry with the given id and tells a
 * CancelAdContract.View only about success. onStart, onFinish and onError make no view calls, so
 * this request shows no progress indicator and no error message.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.CancelAdContract
import com.ixsazo.ggzj.model.BusinessModel

class CancelAdPresenter(view: CancelAdContract.View, model: BusinessModel) :
    CancelAdContract.Presenter(view, model) {
    override fun cancelAd(id: String) {
        BusinessModel.cancelAd(id,object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            override fun onFinish() {
                super.onFinish()
                isAttach()
            }

            override fun onError(errcode: Int, errmsg: String) {
                isAttach()
            }

            override fun onSuccess(data: ResponseData<Any>) {
                // Both conditions must hold. A detached view, or a response whose isSuccess() is
                // false, ends the call silently, and errmsg is never read.
                if (isAttach() && data.isSuccess()){
                    getView()?.showCancelAdSuccess()
                }
            }

        })
    }
}
