/*
 * Sends an UploadGoodSpecInfo to BusinessModel.addGoodSpec and relays the result to an
 * AddGoodSpecContract.View, in the same start, finish, error and success order as the other
 * presenters. The parsed response carries an UploadGoodSpecInfo, which is passed to the view on
 * success instead of a bare acknowledgement. View calls are gated on isAttach().
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.AddGoodSpecContract
import com.ixsazo.ggzj.data.event.UploadGoodSpecInfo
import com.ixsazo.ggzj.model.BusinessModel

class AddGoodSpecPresenter(view: AddGoodSpecContract.View, model: BusinessModel) :
    AddGoodSpecContract.Presenter(view, model) {
    override fun addGoodSpec(specInfo: UploadGoodSpecInfo) {
        // Request and response share the UploadGoodSpecInfo type. The TypeToken lets Gson build
        // ResponseData<UploadGoodSpecInfo> with its generic argument intact.
        BusinessModel.addGoodSpec(specInfo,object : JsonCallback<ResponseData<UploadGoodSpecInfo>>(object : TypeToken<ResponseData<UploadGoodSpecInfo>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()){
                    getView()?.showProgress("提交中...")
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

            override fun onSuccess(data: ResponseData<UploadGoodSpecInfo>) {
                if (isAttach()){
                    if (data.isSuccess()) {
                        // The view receives the result parsed from the response, not the specInfo
                        // argument that was sent.
                        getView()?.showAddGoodSpecSuccess(data.result)
                    } else {
                        getView()?.showError(data.errmsg)
                    }
                }
            }

        })
    }
}
