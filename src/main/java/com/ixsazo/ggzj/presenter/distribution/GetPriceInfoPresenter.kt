/*
 * Fetches distribution price info for a view. getPriceInfo sends one request through
 * DistributionModel, and each callback hook acts only while isAttach is true. A response with
 * isSuccess() true passes its result to showPriceInfo. A response flagged unsuccessful, or a
 * request that fails in onError, ends in showError with the message text.
 */
package com.ixsazo.ggzj.presenter.distribution

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.distribution.GetPriceInfoContract
import com.ixsazo.ggzj.data.distribution.DistributionPriceInfo
import com.ixsazo.ggzj.model.DistributionModel

class GetPriceInfoPresenter(view: GetPriceInfoContract.View, model: DistributionModel):GetPriceInfoContract.Presenter(view,model) {

    override fun getPriceInfo() {
        // The anonymous TypeToken subclass keeps the full generic type
        // ResponseData<DistributionPriceInfo> at runtime, which Gson needs to parse the body
        // despite type erasure.
        DistributionModel.getPriceInfo(object: JsonCallback<ResponseData<DistributionPriceInfo>>(object : TypeToken<ResponseData<DistributionPriceInfo>>(){}){
            override fun onStart() {
                super.onStart()
                if(isAttach){

                }
            }

            override fun onFinish() {
                super.onFinish()
                if(isAttach){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<DistributionPriceInfo>) {
                if (isAttach){
                    if (data.isSuccess()){
                        val result = data.getResult()
                        view?.showPriceInfo(result)
                    }else{
                        view?.showError(data.getErrmsg())
                    }
                }
            }

            // errcode is not passed on; the view gets only errmsg.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
