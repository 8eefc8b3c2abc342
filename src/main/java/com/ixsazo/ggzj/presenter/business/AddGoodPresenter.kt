/*
 * Submits an AddGoodInfo through BusinessModel.addGood and maps the callback lifecycle onto an
 * AddGoodContract.View. It shows a progress message on start and hides it on finish. It calls
 * showError for transport errors or for a response whose isSuccess() is false, and
 * showAddGoodSuccess otherwise. The response body is typed as Any, and only its success flag and
 * errmsg are read. A view call is skipped when isAttach() is false or getView() returns null.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.AddGoodContract
import com.ixsazo.ggzj.data.business.AddGoodInfo
import com.ixsazo.ggzj.model.BusinessModel

class AddGoodPresenter(view: AddGoodContract.View, model: BusinessModel) :
    AddGoodContract.Presenter(view, model) {
    override fun addGood(addGoodInfo: AddGoodInfo) {
        BusinessModel.addGood(addGoodInfo,object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()){
                    getView()?.showProgress("商品上传中，请耐心等待...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()){
                    getView()?.hideProgress()
                }
            }

            // errcode is ignored; only errmsg reaches the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()){
                    getView()?.showError(errmsg)
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()){
                    if (data.isSuccess()) {
                        getView()?.showAddGoodSuccess()
                    } else {
                        getView()?.showError(data.errmsg)
                    }
                }
            }
        })
    }
}
