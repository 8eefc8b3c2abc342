/*
 * Submits a limited-time promotion for a product and drives the view's progress, success and error
 * display from the request callback. The progress indicator is shown in onStart and hidden in
 * onFinish. In between, the parsed response goes either to a success screen or to an error
 * message.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.PublishLimitTimeContract
import com.ixsazo.ggzj.model.BusinessModel

class PublishLimitTimePresenter (view:PublishLimitTimeContract.View, model:BusinessModel): PublishLimitTimeContract.Presenter(view, model){

    override fun publishLimitTime(productId: String, promotionDate: String, promotionPerLimit: Int, promotionPeriod: Int) {
        // The anonymous TypeToken subclass keeps the full ResponseData<Any> type at runtime, which
        // lets the callback parse the body despite generic erasure. The payload itself is never
        // read, only the success flag and errmsg.
        BusinessModel.publishLimitTime(productId,promotionDate,promotionPerLimit,promotionPeriod,object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}){
            override fun onStart() {
                super.onStart()
                if (isAttach)view?.showProgress("提交中...")
            }
            override fun onFinish() {
                super.onFinish()
                if (isAttach)view?.hideProgress()
            }
            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach){
                    if (data.isSuccess()){
                        view?.showPublishSuccess()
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
