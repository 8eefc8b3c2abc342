/*
 * Asks CommonModel to send a verification code for account cancellation and tells the view whether
 * the request succeeded. The reply has no payload, so success only triggers showCodeSuccess, while
 * a failed reply or a reported error shows its message. Every view call waits on isAttach().
 */
package com.ixsazo.ggzj.presenter.common

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.common.GetCancelAccountCodeContract
import com.ixsazo.ggzj.model.CommonModel

//注销账号页 获取验证码
class GetCancelAccountCodePresenter(view: GetCancelAccountCodeContract.View, model: CommonModel) : GetCancelAccountCodeContract.Presenter(view, model) {

    /**
     * Calling again while a request is pending starts a second, independent request, because
     * nothing here tracks one in flight.
     */
    override fun getCode() {
        CommonModel.getCancelAccountCode(object : JsonCallback<ResponseData<Unit>>(object : TypeToken<ResponseData<Unit>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {

                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                }
            }

            override fun onSuccess(data: ResponseData<Unit>) {

                if (isAttach()) {
                    if (data.isSuccess()) {
                        // The code itself is not returned; showCodeSuccess only confirms that the
                        // server reported success.
                        view?.showCodeSuccess()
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
