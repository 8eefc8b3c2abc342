/*
 * Requests a new goods id from BusinessModel.createGoodId, which takes no arguments, and delivers
 * the parsed GoodIdInfo to a CreateGoodIdContract.View. onStart shows a progress message and
 * onFinish hides it. Errors from onError and responses whose isSuccess() is false both go to
 * showError. A view call is skipped unless isAttach() is true, and the safe call on getView()
 * skips it again when the view is null.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.CreateGoodIdContract
import com.ixsazo.ggzj.data.business.GoodIdInfo
import com.ixsazo.ggzj.model.BusinessModel

class CreateGoodIdPresenter(view: CreateGoodIdContract.View, model: BusinessModel) :
    CreateGoodIdContract.Presenter(view, model) {
    override fun createGoodId() {
        BusinessModel.createGoodId(object : JsonCallback<ResponseData<GoodIdInfo>>(object : TypeToken<ResponseData<GoodIdInfo>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()){
                    getView()?.showProgress("生成商品id中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()){
                    getView()?.hideProgress()
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()){
                    getView()?.showError(errmsg)
                }
            }

            override fun onSuccess(data: ResponseData<GoodIdInfo>) {
                if (isAttach()){
                    if (data.isSuccess()){
                        // The GoodIdInfo parsed by Gson is handed to the view as is, without the
                        // presenter inspecting any of its fields.
                        getView()?.showGoodId(data.result)
                    }else{
                        getView()?.showError(data.errmsg)
                    }
                }
            }
        })
    }
}
