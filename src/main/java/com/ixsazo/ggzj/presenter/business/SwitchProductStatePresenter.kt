/*
 * Asks BusinessModel to switch a product's state by id and reports the outcome to the view, with a
 * progress indicator around the request.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.SwitchProductStateContract
import com.ixsazo.ggzj.model.BusinessModel

class SwitchProductStatePresenter (view:SwitchProductStateContract.View, model:BusinessModel): SwitchProductStateContract.Presenter(view, model){
    override fun switchProductState(id: String) {
        BusinessModel.switchProductState(id,object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}){
            override fun onStart() {
                super.onStart()
                if (isAttach)view?.showProgress("切换中...")
            }
            override fun onFinish() {
                super.onFinish()
                if (isAttach)view?.hideProgress()
            }
            override fun onSuccess(data: ResponseData<Any>) {
                // The isAttach check guards the whole branch, so a reply that arrives after the
                // view detaches is dropped. Otherwise a reply the server marks as unsuccessful is
                // shown as an error with its errmsg.
                if (isAttach){
                    if (data.isSuccess()){
                        view?.showSwitchStateSuccess()
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }
            // Failures that produce no usable reply arrive here; errcode is ignored and only the
            // message is shown.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach)view?.showError(errmsg)
            }
        })
    }
}
