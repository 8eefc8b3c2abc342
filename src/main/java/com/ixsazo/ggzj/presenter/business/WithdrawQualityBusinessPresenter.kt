/*
 * Sends a withdrawal request for the quality business and tells the view whether it worked.
 * Progress is shown for the life of the request. A reply flagged as successful triggers
 * showWithdrawSuccess, while an unsuccessful reply and a request error both end in showError.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.WithdrawQualityBusinessContract
import com.ixsazo.ggzj.model.BusinessModel

class WithdrawQualityBusinessPresenter (view:WithdrawQualityBusinessContract.View, model:BusinessModel): WithdrawQualityBusinessContract.Presenter(view, model){
    override fun withdrawQualityBusiness() {
        BusinessModel.withdrawQualityBusiness(object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}){
            override fun onStart() {
                super.onStart()
                if (isAttach)view?.showProgress("提交中...")
            }
            override fun onFinish() {
                super.onFinish()
                if (isAttach)view?.hideProgress()
            }
            // ResponseData<Any> is only checked with isSuccess, and no payload is read for a
            // withdrawal. Nothing reaches the view if the presenter has detached.
            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach){
                    if (data.isSuccess()){
                        view?.showWithdrawSuccess()
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach)view?.showError(errmsg)
            }
        })
    }
}
