/*
 * Starts a partner registration that returns payment data. registerPartner forwards inviteCode,
 * payType and type unchanged to DistributionModel and expects a ResponseData<PayInfo> back. While
 * the request runs, the view sees a progress message. It then gets either showRegisterSuccess with
 * the PayInfo result or showError.
 */
package com.ixsazo.ggzj.presenter.distribution

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.distribution.RegisterMemberPartnerContract
import com.ixsazo.ggzj.model.DistributionModel
import com.ixsazo.ggzj.presenter.good.PayInfo

class RegisterMemberPartnerPresenter(view: RegisterMemberPartnerContract.View, model: DistributionModel):RegisterMemberPartnerContract.Presenter(view,model) {

    override fun registerPartner(inviteCode: String, payType: String, type: String) {
        DistributionModel.registerPartner(inviteCode,payType, type,object : JsonCallback<ResponseData<PayInfo>>(object : TypeToken<ResponseData<PayInfo>>(){}){
            override fun onStart() {
                super.onStart()
                if(isAttach){
                    view?.showProgress("获取支付数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if(isAttach){
                    view?.hideProgress()
                }
            }

            // Two failure paths both end in showError: here, a response that parsed but has
            // isSuccess() false, and in onError, a request that failed outright.
            override fun onSuccess(data: ResponseData<PayInfo>) {
                if (isAttach){
                    if (data.isSuccess()){
                        // The PayInfo from getResult() goes to the view as it is; this presenter
                        // does no checking of it.
                        view?.showRegisterSuccess(data.getResult())
                    }else{
                        view?.showError(data.getErrmsg())
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
