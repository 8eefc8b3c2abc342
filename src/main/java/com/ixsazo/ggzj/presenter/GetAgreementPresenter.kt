/*
 * Fetches the agreement identified by code from CommonModel.getAgreement and passes its
 * AgreementInfo to GetAgreementContract.View. Unlike the bind and feedback presenters, the success
 * path forwards data.result rather than just signalling completion. Progress brackets the request
 * through onStart and onFinish. Both a false isSuccess and onError end in showError.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.GetAgreementContract
import com.ixsazo.ggzj.data.AgreementInfo
import com.ixsazo.ggzj.model.CommonModel

class GetAgreementPresenter(view: GetAgreementContract.View, model: CommonModel) :
    GetAgreementContract.Presenter(view, model) {
    /**
     * code is passed through unchanged, so the model and the server decide which agreement it
     * selects.
     */
    override fun getAgreement(code: String) {
        CommonModel.getAgreement(code,object : JsonCallback<ResponseData<AgreementInfo>>(object :
            TypeToken<ResponseData<AgreementInfo>>() {}){
            override fun onStart() {
                super.onStart()
                if (isAttach()){
                    view?.showProgress("获取数据中...")
                }
            }
            override fun onFinish() {
                super.onFinish()
                if (isAttach()){
                    view?.hideProgress()
                }
            }
            override fun onSuccess(data: ResponseData<AgreementInfo>) {
                if (isAttach()){
                    if (data.isSuccess){
                        // data.result is handed over as parsed, with no null check here.
                        view?.showAgreement(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
