/*
 * Submits an advertisement and passes the returned PayInfo to a PublishAdContract view. publishAd
 * forwards nine string fields to BusinessModel.publishAd together with a JsonCallback. A Gson
 * TypeToken lets that callback parse the reply as ResponseData<PayInfo>. The callback shows a
 * submitting message on start and hides it on finish. It sends the PayInfo or an error message to
 * the view, only while isAttach holds.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.PublishAdContract
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.good.PayInfo

class PublishAdPresenter(view: PublishAdContract.View, model: BusinessModel) :
    PublishAdContract.Presenter(view, model) {
    /**
     * The nine strings, numeric ones such as quantity included, go to BusinessModel.publishAd
     * unchanged. They must stay in this order, since the receiving parameters are matched by
     * position.
     */
    override fun publishAd(
        adImagePath: String,
        description: String,
        name: String,
        payType: String,
        positionCode: String,
        quantity: String,
        refId: String,
        type: String,
        typeId: String
    ) {
        BusinessModel.publishAd(adImagePath,description,name,payType,positionCode,quantity,refId,type,typeId,object :JsonCallback<ResponseData<PayInfo>>(object:TypeToken<ResponseData<PayInfo>>(){}){

            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("提交中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()

                }
            }

            // PayInfo comes from com.ixsazo.ggzj.presenter.good. On success it is passed to
            // showPublishAdSuccess as returned, with no checks.
            override fun onSuccess(data: ResponseData<PayInfo>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showPublishAdSuccess(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Request or parse failures show errmsg; errcode is not used.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }


        })
    }
}
