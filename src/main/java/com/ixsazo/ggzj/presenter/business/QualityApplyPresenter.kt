/*
 * Requests a quality application for the given pay type and passes the returned payment details to
 * the view. Progress is shown when the request starts and hidden when it finishes. Each callback
 * does nothing once the presenter is no longer attached.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.QualityApplyContract
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.good.PayInfo

class QualityApplyPresenter (view:QualityApplyContract.View, model:BusinessModel): QualityApplyContract.Presenter(view, model){
    override fun qualityApply(payType: String) {
        BusinessModel.qualityApply(payType,object :JsonCallback<ResponseData<PayInfo>>(object : TypeToken<ResponseData<PayInfo>>() {}){
            override fun onStart() {
                super.onStart()
                if (isAttach)view?.showProgress("获取数据中...")
            }
            override fun onFinish() {
                super.onFinish()
                if (isAttach)view?.hideProgress()
            }
            override fun onSuccess(data: ResponseData<PayInfo>) {
                if (isAttach){
                    if (data.isSuccess()){
                        // data.result is the PayInfo parsed through the TypeToken above and is
                        // handed on without checks. A reply whose success flag is false goes to
                        // showError instead.
                        view?.showQualityApplySuccess(data.result)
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
