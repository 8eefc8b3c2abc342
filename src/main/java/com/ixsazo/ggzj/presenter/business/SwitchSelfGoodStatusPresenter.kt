/*
 * Asks BusinessModel to switch the status for productId and reports the result to the view. The
 * view gets showSwitchStateSuccess on success and showError otherwise.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.SwitchSelfGoodStatusContract
import com.ixsazo.ggzj.model.BusinessModel

class SwitchSelfGoodStatusPresenter (view:SwitchSelfGoodStatusContract.View, model:BusinessModel): SwitchSelfGoodStatusContract.Presenter(view, model){
    override fun switchSelfGoodStatus(productId: String) {
        BusinessModel.switchSelfGoodStatus(productId,object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}){
            // onStart shows progress and onFinish hides it. Both call super first, so the base
            // JsonCallback keeps its own start and finish handling before the view is touched.
            override fun onStart() {
                super.onStart()
                if (isAttach)view?.showProgress("切换中...")
            }
            override fun onFinish() {
                super.onFinish()
                if (isAttach)view?.hideProgress()
            }
            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach){
                    if (data.isSuccess()){
                        view?.showSwitchStateSuccess()
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }
            // errcode is dropped and only errmsg reaches the view, the same path an unsuccessful
            // reply takes in onSuccess.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach)view?.showError(errmsg)
            }
        })
    }
}
