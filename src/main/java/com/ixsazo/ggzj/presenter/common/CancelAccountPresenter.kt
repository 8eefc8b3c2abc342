/*
 * Submits an account-cancellation request with a verification code and reports the result to the
 * view. onStart shows a "提交中..." progress message and onFinish hides it. In between, a reply with
 * isSuccess() true triggers showCancelSuccess, and anything else shows an error. Each view call is
 * skipped unless isAttach() holds.
 */
package com.ixsazo.ggzj.presenter.common

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.common.CancelAccountContract
import com.ixsazo.ggzj.model.CommonModel

//注销账户
class CancelAccountPresenter(view: CancelAccountContract.View, model: CommonModel) : CancelAccountContract.Presenter(view, model) {

    /**
     * code is sent as given, with no check for emptiness here.
     */
    override fun cancelAccount(code: String) {
        CommonModel.cancelAccount(code, object : JsonCallback<ResponseData<Unit>>(object : TypeToken<ResponseData<Unit>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                    view?.showProgress("提交中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            // ResponseData<Unit> carries no payload, so only isSuccess() and errmsg matter.
            override fun onSuccess(data: ResponseData<Unit>) {

                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showCancelSuccess()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach())
                    view?.showError(errmsg)
            }
        })
    }
}
