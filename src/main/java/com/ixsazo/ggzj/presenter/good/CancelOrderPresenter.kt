/*
 * Cancels the order with the given id through GoodModel, showing progress while the request runs
 * and telling the view whether the cancellation succeeded.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.CancelOrderContract
import com.ixsazo.ggzj.model.GoodModel

class CancelOrderPresenter(view: CancelOrderContract.View, model: GoodModel):CancelOrderContract.Presenter(view, model) {
    override fun cancelOrder(id: String) {
        GoodModel.cancelOrder(id, object :JsonCallback<ResponseData<Any>>(object :TypeToken<ResponseData<Any>>(){}){
            override fun onStart() {
                super.onStart()
                if (isAttach()) view?.showProgress("提交中...")
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) view?.hideProgress()
            }

            // Reaching onSuccess means a body was parsed, not that the cancel worked: isSuccess
            // decides between showCancelOrderSuccess and showError with the server's errmsg.
            override fun onSuccess(data:ResponseData<Any>) {
                if (isAttach()){
                    if (data.isSuccess) view?.showCancelOrderSuccess()
                    else view?.showError(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                // Guarded by isAttach(), so a detached view receives nothing.
                if (isAttach()) view?.showError(errmsg)
            }
        })
    }
}
