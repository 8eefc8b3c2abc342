/*
 * Submits a changed limited-time price and reports the outcome to its view. editLimitTimePrice
 * forwards the EditSpecInfo to BusinessModel.editLimitTimePrice. The callback shows a progress
 * message while the request runs and hides it when the request finishes. It then calls
 * showEditPriceSuccess or showError. Nothing reaches the view unless isAttach is true.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.EditLimitTimePriceContract
import com.ixsazo.ggzj.data.business.EditSpecInfo
import com.ixsazo.ggzj.model.BusinessModel

class EditLimitTimePricePresenter(view: EditLimitTimePriceContract.View, model: BusinessModel) :
    EditLimitTimePriceContract.Presenter(view, model) {
    override fun editLimitTimePrice(editSpecInfo: EditSpecInfo) {
        BusinessModel.editLimitTimePrice(
            editSpecInfo,
            object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
                override fun onStart() {
                    super.onStart()
                    if (isAttach) {
                        view?.showProgress("修改中...")
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    if (isAttach) {
                        view?.hideProgress()
                    }
                }

                override fun onSuccess(data: ResponseData<Any>) {
                    if (isAttach){
                        // Server-side rejection and transport failure both end in showError, so
                        // the view cannot tell them apart.
                        if (data.isSuccess){
                            view?.showEditPriceSuccess()
                        }else{
                            view?.showError(data.errmsg)
                        }
                    }
                }

                // Only errmsg is forwarded and errcode is dropped.
                override fun onError(errcode: Int, errmsg: String) {
                    if (isAttach){
                        view?.showError(errmsg)
                    }
                }
            })
    }
}
